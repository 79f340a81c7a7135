#!/usr/bin/env python3
"""Flatten an AndroidX dependency graph for plain Maven.

AndroidX POMs on Maven Central are written for Gradle: they leave out
<type>aar</type> on many AAR dependencies, pin exact version ranges that
conflict, and point Kotlin-multiplatform "root" artifacts at their -android
variants.  Maven's own resolver cannot use them as they are.

This script walks the graph itself, Gradle-style (highest requested version
wins, dependencyManagement entries act as constraints), downloading POMs
with Maven (dependency:resolve on a throw-away POM), and prints a flat list
of <dependency> elements: every androidx.* artifact with its real type
(aar or jar) and a wildcard exclusion; every other artifact (kotlin,
kotlinx, guava, ...) without exclusions, so Maven resolves its own (plain
JVM) graph.

usage: resolve-android-deps.py ROOTS_FILE > deps.xml
ROOTS_FILE lines:  <scope> <group>:<artifact>:<version>   (scope: compile|test)
          or:      force <group>:<artifact>:<version>     (pin a version)
          or:      drop <group>:<artifact>                (leave out)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    m = re.match(r'^([0-9.]+)(.*)$', v)
    nums, rest = (m.group(1), m.group(2)) if m else ('0', v)
    n = [int(x) for x in nums.strip('.').split('.') if x != '']
    n += [0] * (5 - len(n))
    rest = rest.lstrip('-.').lower()
    q = (4, 0)
    for i, name in enumerate(['dev', 'alpha', 'beta', 'rc']):
        if rest.startswith(name):
            num = re.findall(r'\d+', rest)
            q = (i, int(num[0]) if num else 0)
    return (n, q)

def vmax(a, b):
    if a is None: return b
    if b is None: return a
    return a if vkey(a) >= vkey(b) else b

def clean_version(v):
    if v is None: return None
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        parts = v.strip('[]()').split(',')
        return parts[0].strip() or parts[-1].strip()
    return v

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing: return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in missing)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
        f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       capture_output=True, text=True)
    if r.returncode != 0:
        # fall back to one at a time, to name the one that fails
        for g, a, v in missing:
            r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                               capture_output=True, text=True)
            if r.returncode != 0:
                sys.exit(f'cannot fetch POM {g}:{a}:{v}\n{r.stdout[-2000:]}')

_cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(e, name):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    deps, cons = [], []
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            if t(d, 'scope') == 'import': continue
            cons.append((t(d, 'groupId'), t(d, 'artifactId'), clean_version(t(d, 'version'))))
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            if (t(d, 'scope') or 'compile') not in ('compile', 'runtime'): continue
            if (t(d, 'optional') or 'false') == 'true': continue
            deps.append((t(d, 'groupId'), t(d, 'artifactId'), clean_version(t(d, 'version'))))
    _cache[k] = (packaging, deps, cons)
    return _cache[k]

def managed_here(g):
    # groups whose POMs this script walks; everything else Maven resolves
    return g.startswith(('androidx.', 'com.google.android.', 'com.google.firebase', 'com.android.billingclient'))

def main():
    roots, forced, dropped = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        kind, coord = line.split()
        p = coord.split(':')
        if kind == 'force': forced[(p[0], p[1])] = p[2]
        elif kind == 'drop': dropped.add((p[0], p[1]))
        else: roots.append((kind, (p[0], p[1]), p[2]))
    ver = {}
    for _, ga, v in roots: ver[ga] = vmax(ver.get(ga), v)
    for ga, v in forced.items(): ver[ga] = v

    missing = set()
    def walk(start):
        seen, stack, cons = set(), list(start), {}
        while stack:
            ga = stack.pop()
            if ga in seen or ga in dropped: continue
            seen.add(ga)
            if not managed_here(ga[0]): continue
            if not os.path.exists(pom_path(ga[0], ga[1], ver[ga])):
                missing.add((ga[0], ga[1], ver[ga]))
                continue
            _, deps, cs = read_pom(ga[0], ga[1], ver[ga])
            for g, a, v in cs:
                if v: cons[(g, a)] = vmax(cons.get((g, a)), v)
            for g, a, v in deps:
                if (g, a) in dropped: continue
                if (g, a) not in forced:
                    ver[(g, a)] = vmax(ver.get((g, a)), v)
                stack.append((g, a))
        return seen, cons

    while True:
        before = dict(ver)
        fetch_poms([(g, a, v) for (g, a), v in ver.items() if managed_here(g)])
        allset, cons = walk([ga for _, ga, _ in roots])
        for ga, v in cons.items():
            if ga in allset and ga not in forced:
                ver[ga] = vmax(ver[ga], v)
        if ver == before and not missing: break
        missing.clear()
    compile_set, _ = walk([ga for s, ga, _ in roots if s == 'compile'])
    allset, _ = walk([ga for _, ga, _ in roots])
    out = []
    for ga in sorted(allset):
        g, a = ga
        v = ver[ga]
        scope = 'compile' if ga in compile_set else 'test'
        if managed_here(g):
            packaging, deps, _ = read_pom(g, a, v)
            # Kotlin-multiplatform root: its POM points at the -android/-jvm artifact
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
                out.append(f'    <!-- {g}:{a}:{v} is a multiplatform root: its -android/-jvm artifact is listed -->')
                continue
            if packaging not in ('aar', 'jar', 'bundle'):
                continue
            typ = '<type>aar</type>' if packaging == 'aar' else ''
            excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        elif g == 'org.jetbrains.kotlinx' and a == 'kotlinx-coroutines-play-services':
            # its POM asks for play-services-tasks as a jar (an AAR): that one is listed on its own
            typ, excl = '', '<exclusions><exclusion><groupId>com.google.android.gms</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        else:
            typ, excl = '', ''
        sc = '' if scope == 'compile' else '<scope>test</scope>'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}{excl}</dependency>')
    print('\n'.join(out))

main()
