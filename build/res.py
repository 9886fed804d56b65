#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path and
compiles the app's resources with Debian's aapt (aapt1) into target/resources.ap_.

  python3 build/res.py <basedir>

- target/aars.txt and target/test-aars.txt (written by maven-dependency-plugin) list the
  dependencies; each AAR's classes.jar and libs/*.jar are unpacked into target/classes
  (test-only AARs into target/test-classes).
- src/main/res is merged with every AAR's res; every resource named in the hand-kept R files
  gets exactly that id (res/values/public.xml is written in a copy of the app's res).
- aapt1 wants attr as the first type, while the R files give anim 0x7f01 and attr 0x7f04: the
  two type ids are swapped for aapt and swapped back in its output (resources.arsc, compiled
  XML, generated R classes).
- R classes are written for the libraries' packages only: the app keeps its R files by hand.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
WORK = os.path.join(TARGET, 'res-work')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
GEN = os.path.join(TARGET, 'generated-sources/r')
HAND_R = ['com/valvalio/pdfreader/R.java', 'androidx/cardview/R.java',
          'com/itextpdf/android/library/R.java']
HAND_PACKAGES = {'com.valvalio.pdfreader', 'androidx.cardview', 'com.itextpdf.android.library',
                 'com.lanlefen.baseui', 'com.lanlefen.utils'}
ANIM, ATTR = 0x01, 0x04


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            jar.extract(entry, dest)


def unpack_aars():
    main_aars = [p for p in read_list('aars.txt') if p.endswith('.aar')]
    test_aars = [p for p in read_list('test-aars.txt') if p.endswith('.aar') and p not in main_aars]
    res_dirs, packages = [], []
    for aars, dest in ((main_aars, 'classes'), (test_aars, 'test-classes')):
        for aar in aars:
            out = os.path.join(WORK, 'aar', os.path.basename(aar)[:-4])
            if os.path.exists(out):
                shutil.rmtree(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            libs = os.path.join(out, 'libs')
            jars = ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else [])
            for jar in jars:
                if os.path.exists(os.path.join(out, jar)):
                    unpack_jar(os.path.join(out, jar), os.path.join(TARGET, dest))
            res = os.path.join(out, 'res')
            if dest == 'classes' and os.path.isdir(res) and os.listdir(res):
                fix_aapt2_isms(res)
                res_dirs.append(res)
                package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
                if package not in packages and package not in HAND_PACKAGES:
                    packages.append(package)
    return res_dirs, packages


def fix_aapt2_isms(res):
    """Plain text edits of the unpacked copies that aapt1 needs."""
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            seen = set()

            def first_makes(m):
                if m.group(1) in seen:
                    return m.group(0)
                seen.add(m.group(1))
                return '"@+id/%s"' % m.group(1)
            new = re.sub(r'"@\+?id/([^"]+)"', first_makes, new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def hand_ids():
    """type/name -> id from the hand-kept R files."""
    ids = {}
    for rel in HAND_R:
        kind = None
        for line in open(os.path.join(BASE, 'src/main/java', rel), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def swap_type(ref):
    if ref >> 24 == 0x7f and (ref >> 16) & 0xff in (ANIM, ATTR):
        return ref ^ ((ANIM ^ ATTR) << 16)
    return ref


def aapt(res_dirs, apk, extra=()):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-F', apk] + list(extra)
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)


def defined(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], check=True, capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.]+):', out))


def write_public(app_copy, names, ids):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for kind, name in sorted(names):
        rid = ids.get((kind, name.replace('.', '_')))
        if rid is None:
            continue
        if kind == 'id':
            lines.append('    <item type="id" name="%s"/>' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, swap_type(rid)))
    lines.append('</resources>')
    os.makedirs(os.path.join(app_copy, 'values'), exist_ok=True)
    open(os.path.join(app_copy, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')


# --- swapping anim and attr back in aapt's binary output ---

def patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        patch_u32(buf, off + 4)


def patch_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_type(struct.unpack_from('<I', buf, off)[0]))


def patch_arsc(buf):
    _, header_size, _ = struct.unpack_from('<HHI', buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            patch_package(buf, pos, chead, csize)
        pos += csize


def patch_package(buf, start, head, size):
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    pool = start + type_strings
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    a, b = ANIM - 1, ATTR - 1
    va, vb = struct.unpack_from('<I', buf, offsets + 4 * a)[0], struct.unpack_from('<I', buf, offsets + 4 * b)[0]
    struct.pack_into('<I', buf, offsets + 4 * a, vb)
    struct.pack_into('<I', buf, offsets + 4 * b, va)
    pos = start + head
    while pos < start + size:
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            if tid in (ANIM, ATTR):
                buf[pos + 8] = ANIM if tid == ATTR else ATTR
        if ctype == 0x0201:
            patch_type(buf, pos, chead)
        pos += csize


def patch_type(buf, pos, head):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, pos + head + 4 * i)[0]
        if off == 0xffffffff:
            continue
        entry = pos + entries_start + off
        esize, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:
            patch_u32(buf, entry + 8)
            n = struct.unpack_from('<I', buf, entry + 12)[0]
            item = entry + esize
            for _ in range(n):
                patch_u32(buf, item)
                patch_value(buf, item + 4)
                item += 12
        else:
            patch_value(buf, entry + esize)


def patch_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for off in range(pos + chead, pos + csize, 4):
                patch_u32(buf, off)
        elif ctype == 0x0102:
            ext = pos + chead
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                patch_value(buf, ext + attr_start + i * attr_size + 12)
        pos += csize


def swap_apk(src, dest):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dest, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                patch_arsc(data)
            elif data[:4] == b'\x03\x00\x08\x00':
                patch_xml(data)
            stored = info.filename == 'resources.arsc' or info.compress_type == zipfile.ZIP_STORED
            zout.writestr(info.filename, bytes(data), zipfile.ZIP_STORED if stored else zipfile.ZIP_DEFLATED)


def swap_java(folder):
    for d, _, files in os.walk(folder):
        for f in files:
            path = os.path.join(d, f)
            text = open(path).read()
            text = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
            open(path, 'w').write(text)


def main():
    os.makedirs(WORK, exist_ok=True)
    res_dirs, packages = unpack_aars()
    app_copy = os.path.join(WORK, 'app-res')
    if os.path.exists(app_copy):
        shutil.rmtree(app_copy)
    shutil.copytree(APP_RES, app_copy)
    pass1 = os.path.join(WORK, 'pass1.ap_')
    aapt([app_copy] + res_dirs, pass1)
    write_public(app_copy, defined(pass1), hand_ids())
    if os.path.exists(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    pass2 = os.path.join(WORK, 'pass2.ap_')
    aapt([app_copy] + res_dirs, pass2, ['-m', '-J', GEN, '--extra-packages', ':'.join(packages)])
    for package in HAND_PACKAGES:
        r = os.path.join(GEN, package.replace('.', '/'), 'R.java')
        if os.path.exists(r):
            os.remove(r)
    swap_java(GEN)
    swap_apk(pass2, os.path.join(TARGET, 'resources.ap_'))


if __name__ == '__main__':
    main()
