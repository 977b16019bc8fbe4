#!/bin/bash
# Compiles src/main/res with each AAR's res/ into target/resources.ap_ (read by Robolectric) and writes R.java:
# the app's R with final ids (the code uses them as case labels), the libraries' R classes with non-final ids.
set -e
t=target
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
args=(); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename $a .aar)
  if [ ! -d $d ] || [ $a -nt $d ]; then
    rm -rf $d; unzip -qo $a -d $d
    if [ -d $d/res ]; then
      # aapt 10 rejects <id name=".."/>, forward @id/ references and re-declared android: attribute formats
      find $d/res -name "*.xml" -path "*values*" -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' {} +
      find $d/res -name "*.xml" -path "*layout*" -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      python3 build/fixres.py $d/res /usr/share/android-framework-res/framework-res.apk
      find $d/res -name "*.xml" -path "*values*" -exec perl -i -ne 's#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#;
        %seen = () if /<declare-styleable/; next if /<attr name="(android:[^"]*)"\s*\/>/ && $seen{$1}++; print' {} +
    fi
  fi
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
lib=$t/generated-sources/r-lib
rm -rf $lib $lib.app; mkdir -p $lib $lib.app
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $lib -F $t/resources.ap_ ${extra:+--extra-packages $extra}
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $lib.app
rm -rf $t/generated-sources/r; mv $lib $t/generated-sources/r
cp $lib.app/${app//.//}/R.java $t/generated-sources/r/${app//.//}/R.java; rm -rf $lib.app
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app
P
