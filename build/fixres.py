#!/usr/bin/env python3
# Mechanical rewrites of an AAR's extracted res/ so that Debian's aapt 10 (API 29 framework) packages it:
# resource folders for API 30 and up are dropped; <macro> values are put in place of their @macro/ references; android: attributes that the API 29 framework
# (argument 2) lacks are dropped.
import os,re,sys
import subprocess
res=sys.argv[1]
known=set(re.findall(r'android:attr/(\w+)',subprocess.run(['aapt','dump','resources',sys.argv[2]],capture_output=True,text=True).stdout))
import shutil
for d in os.listdir(res):
    m=re.search(r'-v(\d+)$',d)
    if m and int(m.group(1))>29: shutil.rmtree(os.path.join(res,d))
files=[os.path.join(d,f) for d,_,fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros={}
for f in files:
    t=open(f,encoding='utf-8').read()
    for n,v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',t): macros[n]=v.strip()
for f in files:
    t=open(f,encoding='utf-8').read(); o=t
    t=re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>','',t)
    for _ in range(3): t=re.sub(r'@macro/([A-Za-z0-9_]+)',lambda m: macros.get(m.group(1),m.group(0)),t)
    t=re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',r'<item format="fraction" name="\1" type="dimen">\2</item>',t)
    for a in set(re.findall(r'android:(\w+)',t))-known:
        t=re.sub(r'\s*<item name="android:%s">[^<]*</item>'%a,'',t)
        t=re.sub(r'\s*<attr name="android:%s"\s*/>'%a,'',t)
        t=re.sub(r'\s+android:%s="[^"]*"'%a,'',t)
    if t!=o: open(f,'w',encoding='utf-8').write(t)
