#!/bin/bash
# Copies the sources that the build compiles (src/main/java and stubs/, less build/excluded.txt) into target/src,
# the one source root that javac and kotlinc both read, so that an excluded file can't be pulled in by -sourcepath.
set -e
out=target/src
rm -rf $out; mkdir -p $out
skip=$(mktemp); sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/excluded.txt > $skip
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
    | sed "s|^|$root/|" | grep -vxFf $skip | sed "s|^$root/||" | tar -C $root -cf - -T - | tar -C $out -xf -
done
rm -f $skip
