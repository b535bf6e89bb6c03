#!/usr/bin/env python3
"""The Android part of the Maven build (run by antrun in generate-sources; argument: the target folder).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar-files, and puts its classes.jar and
   libs/*.jar, exploded, into target/classes, which is on the compilers' and surefire's class path.
2. Copies each AAR's res with the rewrites that Debian's aapt (v10) needs, never touching the AARs.
3. Runs aapt once: the app's R (target/generated-sources/r), the merged R.txt and target/android/resources.ap_.
4. Writes each library package's R with the symbols of the library's own R.txt and the merged values.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(TARGET)
AAR_FILES = os.path.join(TARGET, 'aar-files')
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
ANDROID = os.path.join(TARGET, 'android')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
APP_PACKAGE = 'com.lanvenor.eksisozluk'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NEW_API_FOLDER = re.compile(r'-v(3\d|[4-9]\d)(-|$)')


def unpack():
    stamp = os.path.join(AAR_DIR, '.done')
    if os.path.exists(stamp):
        return
    shutil.rmtree(AAR_DIR, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(AAR_FILES, '*.aar'))):
        out = os.path.join(AAR_DIR, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs', '*.jar'))):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # Kotlin needs the module files to find top-level functions; the rest of META-INF clashes.
                    if name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                        continue
                    z.extract(name, CLASSES)
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            rewrite_res(res)
    open(stamp, 'w').close()


def rewrite_res(res):
    """aapt v10 rejects parts of modern AAR res: rewrite the extracted copy."""
    for folder in os.listdir(res):
        if NEW_API_FOLDER.search(folder):
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(path)):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = original = read(path)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


def read(path):
    return open(path, encoding='utf-8').read()


def libraries():
    """(package, AAR folder) of every unpacked AAR that has an R.txt."""
    out = []
    for d in sorted(glob.glob(os.path.join(AAR_DIR, '*'))):
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', read(manifest))
            if m:
                out.append((m.group(1), d))
    return out


def run_aapt(libs):
    os.makedirs(ANDROID, exist_ok=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for _, d in libs:
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--custom-package', APP_PACKAGE, '-J', R_DIR, '--output-text-symbols', ANDROID,
            '-F', os.path.join(ANDROID, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    shutil.copy(manifest, os.path.join(ANDROID, 'AndroidManifest.xml'))


def symbols(path):
    """{(type, name): (java type, value)} of an R.txt."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_library_r(libs):
    merged = symbols(os.path.join(ANDROID, 'R.txt'))
    wanted = {}
    for package, d in libs:
        r_txt = os.path.join(d, 'R.txt')
        if package != APP_PACKAGE and os.path.exists(r_txt):
            wanted.setdefault(package, {}).update(symbols(r_txt))
    for package, syms in wanted.items():
        by_type = {}
        for (typ, name), (jtype, value) in syms.items():
            key = (typ, name)
            if key not in merged and '_android_lStar' in name:
                key = (typ, name.replace('_android_lStar', '_lStar'))
            if key in merged:
                jtype, value = merged[key]
            else:
                value = '{ }' if jtype == 'int[]' else '0'
            by_type.setdefault(typ, []).append('        public static %s %s = %s;' % (jtype, name, value))
        folder = os.path.join(R_DIR, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('/* Made by build/android_resources.py from the merged R.txt. */\npackage %s;\n\n' % package)
            f.write('public final class R {\n')
            for typ in sorted(by_type):
                f.write('    public static final class %s {\n%s\n    }\n' % (typ, '\n'.join(sorted(by_type[typ]))))
            f.write('}\n')


if __name__ == '__main__':
    unpack()
    libs = libraries()
    run_aapt(libs)
    write_library_r(libs)
