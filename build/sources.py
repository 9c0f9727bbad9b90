#!/usr/bin/env python3
"""Copies src/main/java less build/excluded.txt to DEST (build/prepare.sh).

build/excluded.txt: one path a line under src/main/java (a glob; a folder ends in /), grouped by
part, '#' starts a comment. The environment variable INCLUDE may name a file of paths in the same
form that are built all the same: a part tries its files with it before it takes them off the list.
EXCLUDE may name a file of paths left out of this one build (another part's file in the making).
"""
import fnmatch, os, shutil, sys

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
src = os.path.join(root, 'src', 'main', 'java')
dest = sys.argv[1]

def patterns(path):
    if not path or not os.path.exists(path):
        return [], set()
    globs, exact = [], set()
    for line in open(path, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if any(c in line for c in '*?[') or line.endswith('/'):
            globs.append(line + '*' if line.endswith('/') else line)
        else:
            exact.add(line)
    return globs, exact

def matches(rel, pats):
    globs, exact = pats
    return rel in exact or any(fnmatch.fnmatch(rel, g) or fnmatch.fnmatch(os.path.basename(rel), g) for g in globs)

excluded = patterns(os.path.join(root, 'build', 'excluded.txt'))
included = patterns(os.environ.get('INCLUDE'))
skipped = patterns(os.environ.get('EXCLUDE'))
wanted = set()
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if matches(rel, skipped):
            continue
        if matches(rel, included) or not matches(rel, excluded):
            wanted.add(rel)

for d, _, fs in os.walk(dest, topdown=False):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), dest)
        if rel not in wanted:
            os.remove(os.path.join(d, f))
for rel in wanted:
    s, t = os.path.join(src, rel), os.path.join(dest, rel)
    if os.path.exists(t) and os.path.getmtime(t) >= os.path.getmtime(s) and os.path.getsize(t) == os.path.getsize(s):
        continue
    os.makedirs(os.path.dirname(t), exist_ok=True)
    shutil.copy2(s, t)
