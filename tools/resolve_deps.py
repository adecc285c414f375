#!/usr/bin/env python3
"""One-time helper: resolves the closure of the root artifacts in tools/deps.txt from their POMs,
highest version wins, and prints <dependency> entries (with type and a wildcard exclusion) for pom.xml.
Maven's own resolver fails on the androidx POMs' exact version ranges; see README."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP = re.compile(r"^(org\.jetbrains\.compose\.|org\.jetbrains\.skiko|org\.json:json$)|-desktop$|:kotlin-stdlib-common$|:kotlin-test|:junit$|:kotlin-stdlib-jdk[78]$|^io\.coil-kt\.coil3:.*-jvm$")

def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        try:
            data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
        except Exception:
            return None
        os.makedirs(os.path.dirname(local), exist_ok=True)
        open(local, "wb").write(data)
    return open(local, "rb").read()

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ""))
        else: out.append((0, 0, p))
    # release beats qualifiers such as alpha/beta/rc
    return out + [(0.5, 0, "")]

def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

poms = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in poms: return poms[k]
    data = fetch(g, a, v, "pom")
    if data is None:
        poms[k] = None; return None
    root = ET.fromstring(data)
    props = {}
    mgmt = {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
    gid = t(root, "groupId") or (t(par, "groupId") if par is not None else g)
    ver = t(root, "version") or (t(par, "version") if par is not None else v)
    props.update({"project.version": ver, "project.groupId": gid, "pom.version": ver})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s is None or "${" not in s: break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                bp = pom(dg, da, dv)
                if bp:
                    for kk, vv in bp["mgmt"].items(): mgmt.setdefault(kk, vv)
            elif dv:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true": continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get((dg, da))
            if dv is None: continue
            dv = dv.strip("[]()").split(",")[0]
            ex = set()
            for x in d.findall(NS + "exclusions/" + NS + "exclusion"):
                ex.add((t(x, "groupId"), t(x, "artifactId")))
            deps.append((dg, da, dv, t(d, "type") or "jar", ex))
    res = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": sub(t(root, "packaging")) or "jar"}
    poms[k] = res
    return res

chosen = {}
pins = {}  # the root list and the BOMs it names fix their artifacts' versions
def visit(g, a, v, ex=frozenset()):
    if SKIP.search(f"{g}:{a}"): return
    v = pins.get((g, a), v)
    cur = chosen.get((g, a))
    if cur and vkey(cur) >= vkey(v): return
    p = pom(g, a, v)
    if p is None:
        print(f"<!-- not found: {g}:{a}:{v} -->", file=sys.stderr); return
    chosen[(g, a)] = v
    for dg, da, dv, dt, dex in p["deps"]:
        if (dg, da) in ex or (dg, "*") in ex or ("*", "*") in ex: continue
        visit(dg, da, dv, frozenset(ex | dex))

roots = [l.split("#")[0].strip().split(":")[:3] for l in open(sys.argv[1]) if l.split("#")[0].strip()]
for g, a, v in roots:
    pins[(g, a)] = v
    if a.endswith("-bom"):
        for (mg, ma), mv in pom(g, a, v)["mgmt"].items():
            pins[(mg, ma)] = mv
            pins[(mg, ma + "-android")] = mv
for g, a, v in roots:
    visit(g, a, v)

for (g, a), v in sorted(chosen.items()):
    p = pom(g, a, v)
    pk = p["packaging"]
    if pk in ("bundle", "maven-plugin", "eclipse-plugin"): pk = "jar"
    if pk == "pom":
        continue
    if pk == "aar" and fetch(g, a, v, "aar") is None:
        if fetch(g, a, v, "jar") is None: continue
        pk = "jar"
    elif pk == "jar" and fetch(g, a, v, "jar") is None:
        if fetch(g, a, v, "aar") is None: continue
        pk = "aar"
    print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
          + (f"<type>{pk}</type>" if pk != "jar" else "")
          + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
