#!/usr/bin/env python3
"""Build step (run by pom.xml in generate-sources): stages the sources that are not on pending.txt,
unpacks the AARs' classes into target/classes, merges the libraries' resources with the app's through
Debian's aapt into au.com.dorrafen.R and target/resources.apk, and writes Robolectric's test_config."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "au.com.dorrafen"


def stage_sources():
    pending = set()
    path = os.path.join(ROOT, "pending.txt")
    if os.path.exists(path):
        pending = {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}
    # While a part is being worked on: LEAP_INCLUDE / LEAP_EXCLUDE name files listing sources to take
    # in despite pending.txt, or to leave out of this build only.
    for var, add in (("LEAP_INCLUDE", False), ("LEAP_EXCLUDE", True)):
        if os.environ.get(var) and os.path.exists(os.environ[var]):
            listed = {l.strip() for l in open(os.environ[var]) if l.strip() and not l.startswith("#")}
            pending = pending | listed if add else pending - listed
    # LEAP_ONLY: a file listing the only sources to stage (a quick build against classes already built).
    only = None
    if os.environ.get("LEAP_ONLY") and os.path.exists(os.environ["LEAP_ONLY"]):
        only = {l.strip() for l in open(os.environ["LEAP_ONLY"]) if l.strip() and not l.startswith("#")}
    staged = os.path.join(OUT, "src/main/java")
    shutil.rmtree(staged, ignore_errors=True)
    count = 0
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            full = os.path.join(dirpath, f)
            rel = os.path.relpath(full, SRC)
            if rel in pending or not f.endswith((".java", ".kt")) or (only is not None and rel not in only):
                continue
            dest = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(full, dest)
            count += 1
    os.makedirs(staged, exist_ok=True)
    print(f"prepare: {count} source files staged, {len(pending)} pending")


def unpack_aars():
    classes = os.path.join(OUT, "classes")
    libres = os.path.join(OUT, "libres")
    os.makedirs(classes, exist_ok=True)
    packages = {}
    for aar in sorted(glob.glob(os.path.join(OUT, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(libres, name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        with z.open(entry) as jar, zipfile.ZipFile(jar) as jz:
                            for je in jz.namelist():
                                if not je.endswith("/") and not je.startswith("META-INF/versions/"):
                                    jz.extract(je, classes)
                    elif entry.startswith("res/") or entry == "AndroidManifest.xml":
                        z.extract(entry, dest)
            rewrite_library_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
                packages[m.group(1)] = os.path.join(dest, "res")
    return packages


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r"android:attr/(\w+)", dump))
    return _framework_attrs


def drop_new_android_attrs(text):
    known = framework_attrs()
    new = lambda name: name not in known
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if new(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if new(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if new(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="[^"]+"[^>]*>\?android:attr/(\w+)</item>', lambda m: "" if new(m.group(1)) else m.group(0), text)
    return re.sub(r'\s+[\w:]+="\?android:attr/(\w+)"', lambda m: "" if new(m.group(1)) else m.group(0), text)


def rewrite_library_res(res):
    """aapt v1 reads API 29 resources: drop newer folders and android: attributes, expand <macro>,
    strip format= from redefined android: attributes. The newer android: attributes dropped from a
    <declare-styleable> are noted, so that write_r gives them back to R.styleable."""
    if not os.path.isdir(res):
        return
    dropped = []
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for block in re.finditer(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
            for a in re.findall(r'<attr name="android:(\w+)"', block.group(2)):
                if a not in framework_attrs():
                    dropped.append(f"{block.group(1)} {a}\n")
    with open(os.path.join(os.path.dirname(res), "dropped-attrs.txt"), "w") as out:
        out.writelines(sorted(set(dropped)))
    for d in os.listdir(res):
        if any(int(v) > 29 for v in re.findall(r"-v(\d+)", d)):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for f in values:
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = drop_new_android_attrs(new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def declared_ids(dirs):
    """Libraries refer to ids with @id/ before (or without) declaring them: declare them all."""
    ids = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(f, encoding="utf-8", errors="replace").read()))
    path = os.path.join(OUT, "libres-ids", "res", "values")
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "ids.xml"), "w") as out:
        out.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    return os.path.dirname(path)


ERR = re.compile(r"^(.+\.xml):(\d+): error: (.*)$")


def run_aapt(dirs):
    gen = os.path.join(OUT, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(OUT, "resources.apk")]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for attempt in range(30):
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode == 0:
            return gen
        fixed = False
        for line in p.stderr.splitlines():
            m = ERR.match(line)
            if not m or not m.group(1).startswith(os.path.join(OUT, "libres")):
                continue
            # A library line that API 29's aapt cannot read: a newer android: attribute, or a value
            # that names one. Drop that line (an attribute, or a one-line <item>).
            f, n = m.group(1), int(m.group(2))
            lines = open(f, encoding="utf-8").read().split("\n")
            if 0 < n <= len(lines) and lines[n - 1].strip():
                lines[n - 1] = drop_offender(lines[n - 1], m.group(3))
                open(f, "w", encoding="utf-8").write("\n".join(lines))
                fixed = True
        if not fixed:
            sys.stderr.write(p.stderr)
            sys.exit("prepare: aapt failed")
    sys.exit("prepare: aapt kept failing")


def drop_offender(line, msg):
    m = re.search(r"attribute '(\w+)' in package 'android'", msg)
    if m:
        new = re.sub(r'\s*android:%s="[^"]*"' % m.group(1), "", line)
        if new != line:
            return new
    if line.strip().startswith("<item") and line.strip().endswith("</item>"):
        return ""
    return re.sub(r"<[^>]*>", "", line) if "</" not in line else ""


def android_attr_ids():
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0]
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def restore_dropped_attrs(text):
    """Library code reads R.styleable.X_android_y for attributes newer than aapt's API 29: put their
    ids (from the platform's android.R.attr) back into the arrays, in id order, and renumber."""
    wanted = {}
    for f in glob.glob(os.path.join(OUT, "libres", "*", "dropped-attrs.txt")):
        for line in open(f):
            s, a = line.split()
            wanted.setdefault(s, set()).add(a)
    if not wanted:
        return text
    ids = android_attr_ids()
    for s, attrs in wanted.items():
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % s, text)
        if not m:
            continue
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
        extra = {a: ids[a] for a in attrs if a in ids and f"{s}_android_{a} =" not in text}
        new = sorted(set(old) | set(extra.values()))
        text = text[:m.start()] + "public static final int[] %s = { %s };" % (s, ", ".join("0x%08x" % i for i in new)) + text[m.end():]
        def renumber(fm):
            return "public static final int %s_%s = %d;" % (s, fm.group(1), new.index(old[int(fm.group(2))]))
        text = re.sub(r"public static final int %s_(\w+) = (\d+);" % s, renumber, text)
        fields = "".join("        public static final int %s_android_%s = %d;\n" % (s, a, new.index(i)) for a, i in extra.items())
        at = text.index("public static final int[] %s = " % s)
        text = text[:at] + fields.lstrip() + "        " + text[at:]
    return text


def write_r(gen, packages):
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read().replace("public static final class", "public static class")
    text = restore_dropped_attrs(text)
    open(app_r, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for pkg in packages:
        if pkg == APP_PACKAGE:
            continue
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join(f"  public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n" for k in kinds)
        open(path, "w").write(f"package {pkg};\n\n/** The library's resources, merged into the app's. */\npublic final class R {{\n{body}}}\n")


def write_test_config():
    cfg = os.path.join(OUT, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n")
        out.write(f"android_resource_apk={OUT}/resources.apk\n")
        if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
            out.write(f"android_merged_assets={ROOT}/src/main/assets\n")
        out.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    stage_sources()
    packages = unpack_aars()
    lib_dirs = sorted(set(packages.values()))
    dirs = [os.path.join(ROOT, "src/main/res")] + lib_dirs
    dirs.append(declared_ids(dirs))
    gen = run_aapt(dirs)
    write_r(gen, packages)
    write_test_config()
    print(f"prepare: R generated with {len(packages)} library packages")
