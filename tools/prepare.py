#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources), from the project root.

0. The classes of every AAR in target/aar (classes.jar and libs/*.jar) go into
   target/classes, first on javac's and kotlinc's class path; their Kotlin module
   files, which kotlinc needs for top-level functions, under unique names.
1. target/app-src: src/main/java less every file that README.md's section
   "Files left out of the build" names, plus stubs/java.
2. Resources: the app's src/main/res with the res/ of every AAR in target/aar,
   through Debian's aapt (argument 1: framework-res.apk). aapt writes R for the
   app and every library package, compiled into target/classes whenever they change
   (javac takes long over them, so they stay out of each compile), and the resource package
   target/resources.ap_ that Robolectric loads (com/android/tools/test_config.properties).
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
APP_SRC = os.path.join(TARGET, 'app-src')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
# exoplayer-ui 2.19.1 defines media3-ui's attrs with other enum values; its views are not used
SKIP_RES = ('exoplayer-ui-',)


def explode_aars():
    aar_dir = os.path.join(TARGET, 'aar')
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith('.aar'))
    stamp = os.path.join(TARGET, 'aar-classes.list')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names):
        return
    classes = os.path.join(TARGET, 'classes')
    for name in names:
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for jar in aar.namelist():
                if not (jar == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', jar)):
                    continue
                with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as z:
                    for m in z.namelist():
                        if m.endswith('/') or m == 'module-info.class':
                            continue
                        if m.startswith('META-INF/'):
                            if not m.endswith('.kotlin_module') or '/' in m[9:]:
                                continue
                            dst = os.path.join(classes, 'META-INF', 'aar_%s_%s' % (name[:-4], m[9:]))
                        else:
                            dst = os.path.join(classes, m)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        with open(dst, 'wb') as f:
                            f.write(z.read(m))
    open(stamp, 'w').write('\n'.join(names))


def left_out():
    text = open(os.path.join(ROOT, 'README.md'), encoding='utf-8').read()
    section = text.split('## Files left out of the build', 1)[1].split('\n## ', 1)[0]
    return set(re.findall(r'^- `([^`]+)`', section, re.M))


def sync_sources():
    out = left_out()
    keep = {}
    for base in ('src/main/java', 'stubs/java'):
        base = os.path.join(ROOT, base)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if base.endswith('src/main/java') and rel in out:
                    continue
                keep[rel] = os.path.join(d, f)
    missing = out - {os.path.relpath(os.path.join(d, f), os.path.join(ROOT, 'src/main/java'))
                     for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')) for f in fs}
    if missing:
        sys.exit('README names files that do not exist: ' + ', '.join(sorted(missing)))
    for d, _, files in os.walk(APP_SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), APP_SRC)
            if rel not in keep:
                os.remove(os.path.join(d, f))
    for rel, src in keep.items():
        dst = os.path.join(APP_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def fix_aapt2_syntax(res):
    """Rewrites what aapt2 writes into newer AARs and Debian's aapt (API 29) rejects."""
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in files:
        t = o = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if '/layout' in f:
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        # a fraction is no dimen for aapt
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        # a framework attribute given a format again
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        # an attribute listed twice in one styleable
        def dedupe(m):
            seen, lines = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                lines.append(line)
            return '\n'.join(lines)
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)


def library_resources():
    """Extracts each AAR's res/ once; returns [(package, res dir)]."""
    libs = []
    aar_dir = os.path.join(TARGET, 'aar')
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar') or name.startswith(SKIP_RES):
            continue
        out = os.path.join(TARGET, 'aar-res', name[:-4])
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                for m in z.namelist():
                    if m == 'AndroidManifest.xml' or (m.startswith('res/') and not re.match(r'res/[^/]*-v(3\d|[4-9]\d)\b', m)):
                        z.extract(m, out)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_aapt2_syntax(os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            libs.append((package, res))
    return libs


LSTAR = 0x01010647  # android.R.attr.lStar, API 31


def add_lstar(r_java):
    """Debian's aapt knows no android:lStar, so fix_aapt2_syntax drops it from ColorStateListItem;
    androidx.core reads R.styleable.ColorStateListItem_android_lStar, so it goes back into R."""
    t = open(r_java, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', t)
    if not m or 'ColorStateListItem_android_lStar' in t:
        return
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
    new = sorted(ids + [LSTAR])
    t = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
               lambda f: '%s%d;' % (f.group(1), new.index(ids[int(f.group(2))])), t)
    t = t.replace(m.group(0), 'public static final int[] ColorStateListItem = {\n            %s\n        };\n'
                  '        public static final int ColorStateListItem_android_lStar = %d;'
                  % (', '.join('0x%08x' % i for i in new), new.index(LSTAR)))
    open(r_java, 'w', encoding='utf-8').write(t)


def resources(framework):
    libs = library_resources()
    apk = os.path.join(TARGET, 'resources.ap_')
    inputs = [MANIFEST] + sorted(os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/res')) for f in fs)
    key = repr([(f, os.path.getmtime(f), os.path.getsize(f)) for f in inputs] + libs)
    key_file = os.path.join(TARGET, 'resources.key')
    if os.path.exists(apk) and os.path.exists(key_file) and open(key_file).read() == key:
        return
    r_src = os.path.join(TARGET, 'r-src')
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', framework, '-J', r_src, '-F', apk, '-S', os.path.join(ROOT, 'src/main/res')]
    for _, res in libs:
        cmd += ['-S', res]
    packages = sorted({p for p, _ in libs} - {'com.evnetia.androidside'})
    cmd += ['--extra-packages', ':'.join(packages)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit(run.stdout + run.stderr)
    sources = sorted(os.path.join(d, f) for d, _, fs in os.walk(r_src) for f in fs)
    for f in sources:
        add_lstar(f)
    digest = hashlib.sha1(b''.join(open(f, 'rb').read() for f in sources)).hexdigest()
    stamp = os.path.join(TARGET, 'r-classes.sha1')
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        # compilers inline R's ids: with new ids the app's classes and the tests are compiled again
        for d in ['classes/com/evnetia', 'classes/com/obsalio', 'classes/unnamed', 'test-classes', 'maven-status']:
            shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', os.path.join(TARGET, 'classes')] + sources, check=True)
        open(stamp, 'w').write(digest)
    open(key_file, 'w').write(key)
    props = os.path.join(TARGET, 'classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evnetia.androidside\n'
                % (apk, MANIFEST))


if __name__ == '__main__':
    explode_aars()
    sync_sources()
    resources(sys.argv[1])
