#!/usr/bin/env python3
# Dev-time tool, not run by the build: resolves the Android dependency graph the way Gradle would
# (Gradle module metadata where published, else the POM; the highest version requested anywhere
# wins; constraints count once their module is in the graph) and writes the flat, pinned lists
# between the markers of libs/pom.xml and test-libs/pom.xml. Run it again when a root changes.
import json, re, sys, urllib.request, xml.etree.ElementTree as ET
from pathlib import Path

REPO = 'https://repo.maven.apache.org/maven2'
ROOT = Path(__file__).resolve().parent.parent
BOM = 'androidx.compose:compose-bom:2024.12.01'
MAIN = '''androidx.compose.runtime:runtime androidx.compose.ui:ui androidx.compose.ui:ui-graphics
androidx.compose.ui:ui-text androidx.compose.ui:ui-unit androidx.compose.ui:ui-geometry
androidx.compose.foundation:foundation androidx.compose.foundation:foundation-layout
androidx.compose.animation:animation androidx.compose.animation:animation-core
androidx.compose.material:material-icons-core androidx.compose.material3:material3:1.3.1
androidx.activity:activity-compose:1.9.3 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7 androidx.lifecycle:lifecycle-process:2.8.7
androidx.core:core-ktx:1.13.1 androidx.core:core-splashscreen:1.0.1
androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 androidx.sqlite:sqlite-framework:2.4.0
androidx.datastore:datastore-preferences:1.1.1 androidx.glance:glance-appwidget:1.1.1
androidx.work:work-runtime-ktx:2.10.0 com.google.dagger:hilt-android:2.54
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
org.jetbrains.kotlinx:kotlinx-serialization-json:1.7.3'''.split()
TEST = '''androidx.test:core:1.6.1 androidx.test:monitor:1.8.0 androidx.test.ext:junit:1.2.1
androidx.test.espresso:espresso-idling-resource:3.7.0 androidx.compose.ui:ui-test-junit4
androidx.compose.ui:ui-test-manifest'''.split()
FORCE = {'org.jetbrains.kotlin:kotlin-stdlib': '2.4.21', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7': '2.4.21',
         'org.jetbrains.kotlin:kotlin-stdlib-jdk8': '2.4.21', 'org.jetbrains.kotlin:kotlin-stdlib-common': '2.4.21',
         'org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm': '1.9.0'}
# provided by the JVM/android-all or pulled in only for lint and annotation processing
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-stdlib-common|com\.google\.dagger:dagger-lint-aar'
                  r')$')
cache = {}

def get(url):
    if url not in cache:
        try:
            cache[url] = urllib.request.urlopen(url, timeout=60).read()
        except Exception:
            cache[url] = None
    return cache[url]

def path(g, a, v, ext):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            rank = 0 if re.match(r'(alpha|beta|rc|dev)', p, re.I) else 1
            out.append((rank, 0, p))
    return out + [(1.5, 0, '')]

def version_of(spec):
    if isinstance(spec, str):
        return spec
    return spec.get('strictly') or spec.get('requires') or spec.get('prefer')

def pick_variant(meta):
    best = None
    for v in meta.get('variants', []):
        at = v.get('attributes', {})
        if at.get('org.gradle.usage') != 'java-runtime' or at.get('org.gradle.category') not in ('library', 'platform'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        score = {'androidJvm': 3, None: 2, 'jvm': 1}.get(plat, -1)
        if 'release' not in v['name'].lower() and plat == 'androidJvm':
            score -= 1
        if score >= 0 and (best is None or score > best[0]):
            best = (score, v)
    return best and best[1]

def pom_info(g, a, v, depth=0):
    data = get(path(g, a, v, 'pom'))
    if data is None:
        return None
    txt = re.sub(r'\sxmlns=["\'][^"\']+["\']', '', data.decode('utf-8', 'replace'), count=1)
    root = ET.fromstring(txt)
    props, managed = {}, {}
    parent = root.find('parent')
    if parent is not None and depth < 6:
        pi = pom_info(parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version'), depth + 1)
        if pi:
            props.update(pi['props']); managed.update(pi['managed'])
        props['project.parent.version'] = parent.findtext('version')
    props.update({'project.version': v, 'project.groupId': g, 'version': v})
    for p in root.findall('properties/*'):
        props[p.tag] = (p.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        return s.strip()
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        managed[sub(d.findtext('groupId')) + ':' + sub(d.findtext('artifactId'))] = sub(d.findtext('version'))
    deps = []
    for d in root.findall('dependencies/dependency'):
        if sub(d.findtext('scope') or 'compile') not in ('compile', 'runtime') or sub(d.findtext('optional')) == 'true':
            continue
        ga = sub(d.findtext('groupId')) + ':' + sub(d.findtext('artifactId'))
        ver = sub(d.findtext('version')) or managed.get(ga)
        ver = ver.strip('[]').split(',')[0] if ver else ver
        deps.append((ga, ver))
    return {'props': props, 'managed': managed, 'deps': deps, 'packaging': sub(root.findtext('packaging') or 'jar')}

def describe(ga, v):
    """-> (artifact ga, version, ext or None, deps [(ga, v)], constraints [(ga, v)])"""
    g, a = ga.split(':')
    raw = get(path(g, a, v, 'module'))
    if raw:
        meta = json.loads(raw)
        var = pick_variant(meta)
        if var is None:
            return (ga, v, None, [], [])
        if 'available-at' in var:
            at = var['available-at']
            return describe(at['group'] + ':' + at['module'], at['version'])
        files = [f['name'] for f in var.get('files', [])]
        ext = files[0].rsplit('.', 1)[1] if files else None
        deps = [(d['group'] + ':' + d['module'], version_of(d.get('version', {}))) for d in var.get('dependencies', [])]
        cons = [(d['group'] + ':' + d['module'], version_of(d.get('version', {}))) for d in var.get('dependencyConstraints', [])]
        if var.get('attributes', {}).get('org.gradle.category') == 'platform':
            return (ga, v, None, [], deps + cons)
        return (ga, v, ext, deps, cons)
    info = pom_info(g, a, v)
    if info is None:
        raise LookupError(f'{ga}:{v}')
    ext = {'aar': 'aar', 'bundle': 'jar', 'jar': 'jar'}.get(info['packaging'])
    return (ga, v, ext, info['deps'], [])

def resolve(roots, constraints):
    requested = {}   # ga -> set of versions
    cons = dict(constraints)
    def want(ga, v):
        if v and not SKIP.match(ga):
            requested.setdefault(ga, set()).add(v)
    for r in roots:
        g, a, *v = r.split(':')
        want(g + ':' + a, v[0] if v else cons.get(g + ':' + a))
    seen, result = {}, {}
    while True:
        changed = False
        for ga in list(requested):
            vs = set(requested[ga])
            if ga in cons:
                vs.add(cons[ga])
            v = FORCE.get(ga) or max(vs, key=vkey)
            if seen.get(ga) == v:
                continue
            try:
                d = describe(ga, v)
            except LookupError:   # a partial mirror: fall back to the next version asked for
                print('NOT SERVED', ga, v, file=sys.stderr)
                requested[ga].discard(v)
                cons.pop(ga, None) if cons.get(ga) == v else None
                changed = True
                continue
            seen[ga] = v
            changed = True
            if d[0] != ga:   # kotlin multiplatform: the platform artifact carries the files
                want(d[0], d[1])
            else:
                result[ga] = d
            for dga, dv in d[3]:
                want(dga, dv)
            for cga, cv in d[4]:
                if cv and (cga not in cons or vkey(cv) > vkey(cons[cga])):
                    cons[cga] = cv
                    if cga in requested:
                        requested[cga].add(cv)
        if not changed:
            break
    out = []
    for ga, d in sorted(result.items()):
        if d[2] is None:
            continue
        if ga.endswith('-jvm') and ga[:-4] + '-android' in result:
            continue
        out.append((ga, seen[ga], d[2]))
    return out

def bom_constraints():
    return pom_info(*BOM.split(':'))['managed']

def write(pom, deps, skip=()):
    text = (ROOT / pom).read_text()
    lines = []
    for ga, v, ext in deps:
        if ga in skip:
            continue
        g, a = ga.split(':')
        t = '' if ext == 'jar' else f'<type>{ext}</type>'
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    start, end = '    <!-- resolved: begin -->\n', '    <!-- resolved: end -->'
    a, b = text.index(start) + len(start), text.index(end)
    (ROOT / pom).write_text(text[:a] + '\n'.join(lines) + '\n' + text[b:])

if __name__ == '__main__':
    bom = bom_constraints()
    main = resolve(MAIN, bom)
    test = resolve(MAIN + TEST, bom)
    main_set = {ga for ga, _, _ in main}
    for ga, v, ext in test:
        if ga in main_set and (ga, v, ext) not in main:
            print('TEST RAISES', ga, v, file=sys.stderr)
    print(len(main), 'main,', len([t for t in test if t[0] not in main_set]), 'test-only', file=sys.stderr)
    if '--write' in sys.argv:
        write('libs/pom.xml', main)
        write('test-libs/pom.xml', [t for t in test if t[0] not in main_set])
    else:
        for d in main:
            print('main', *d)
        for d in test:
            if d[0] not in main_set:
                print('test', *d)
