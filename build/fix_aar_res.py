#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res/ so that Debian's aapt (1) reads it (build/prepare.sh):
<id name="x"/> becomes <item type="id" name="x"/>; android:lStar, newer than framework-res.apk, is
dropped, and so is a format given to an android: attr; <macro> (aapt2 only) is inlined where it is used; an attr listed twice in one
declare-styleable is kept once; folders for API 31 and up, newer than framework-res.apk, are
dropped; a layout's @id/x becomes @+id/x; a
percent dimen becomes a fraction item."""
import os, re, shutil, sys

root = sys.argv[1]
for d in os.listdir(root):
    if re.search(r'-v(3[1-9]|[4-9]\d)\b', d):
        shutil.rmtree(os.path.join(root, d))
files = []
for d, _, fs in os.walk(root):
    files += [os.path.join(d, f) for f in fs if f.endswith('.xml')]

macros = {}
texts = {}
for f in files:
    t = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
    texts[f] = t

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith('/>'):
            continue
        if a: seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for f, t in texts.items():
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', t)
    for _ in range(3):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    if '/layout' in f:
        t = re.sub(r'"@id/', '"@+id/', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    open(f, 'w', encoding='utf-8').write(t)
