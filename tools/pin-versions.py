#!/usr/bin/env python3
"""Gradle-like version alignment for Maven: walks the poms of the given roots
(androidx / kotlin / kotlinx only), picks the HIGHEST version of every module
(Gradle semantics; Maven would pick the nearest and fail on androidx's [x] ranges),
honours Gradle constraints published as <dependencyManagement> in androidx poms,
and prints <dependencyManagement> entries (one per type seen: jar and/or aar; scope compile).
Poms with a wrong type (jar) for an aar-only artifact get an <exclusion>.
Dev-time helper: run it when deps change, paste the output into pom.xml.
usage: pin-versions.py g:a:v[:aar|:bom] ...  > managed.xml
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

def _central():
    """Maven's own default repository address, read from the super-POM of the installed Maven."""
    import glob, zipfile
    for jar in glob.glob("/usr/share/maven/lib/maven-model-builder*.jar"):
        with zipfile.ZipFile(jar) as z:
            pom = z.read("org/apache/maven/model/pom-4.0.0.xml").decode()
        return re.search(r"<url>(https?://[^<]+)</url>", pom.split("<repositories>")[1]).group(1)
    sys.exit("set REPO: no Maven installation found")

REPO = os.environ.get("REPO") or _central()
CACHE = os.path.expanduser("~/.m2/repository")
GROUPS = re.compile(r"^(androidx\.|org\.jetbrains\.kotlinx$|org\.jetbrains\.kotlinx\.|com\.google\.guava$|com\.google\.android\.gms$|com\.google\.firebase$|com\.google\.android\.datatransport$)")  # kotlin itself: use kotlin-bom
_pom, _exists = {}, {}

def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}").read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data

def exists(path):
    if path not in _exists:
        if os.path.exists(os.path.join(CACHE, path)):
            _exists[path] = True
        else:
            req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
            try:
                _exists[path] = urllib.request.urlopen(req).status == 200
            except Exception:
                _exists[path] = False
    return _exists[path]

def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            q = {"alpha": -4, "beta": -3, "rc": -2}.get(re.sub(r"\d+", "", p.lower()), -1)
            out.append((0, q, p))
    return out

def strip(t):
    return t.split("}")[-1]

def pom(g, a, v):
    key = (g, a, v)
    if key in _pom:
        return _pom[key]
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    data = fetch(path)
    if data is None:
        sys.stderr.write(f"missing pom {g}:{a}:{v}\n")
        _pom[key] = None
        return None
    root = ET.fromstring(data)
    for el in root.iter():
        el.tag = strip(el.tag)
    props = {"project.version": v, "version": v, "project.groupId": g}
    p = root.find("properties")
    if p is not None:
        for el in p:
            props[el.tag] = (el.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    def deps(parent):
        res = []
        if parent is None:
            return res
        for d in parent.findall("dependency"):
            get = lambda n, dflt="": sub((d.findtext(n) or dflt).strip())
            ver = get("version")
            m = re.match(r"^\[([^,\]]+)\]$", ver)
            if m:
                ver = m.group(1)
            elif ver.startswith("[") or ver.startswith("("):
                ver = re.findall(r"[\[(]([^,]*),", ver)[0] or ver
            res.append(dict(g=get("groupId"), a=get("artifactId"), v=ver, type=get("type", "jar"),
                            scope=get("scope", "compile"), optional=get("optional", "false") == "true"))
        return res
    info = dict(packaging=(root.findtext("packaging") or "jar").strip(),
                deps=deps(root.find("dependencies")),
                constraints=deps(root.find("dependencyManagement/dependencies")))
    _pom[key] = info
    return info

def main(args):
    roots = []
    for s in args:
        parts = s.split(":")
        roots.append((parts[0], parts[1], parts[2], parts[3] if len(parts) > 3 else "jar"))
    bom_cons = {}
    for g, a, v, t in [r for r in roots if r[3] == "bom"]:
        for c in pom(g, a, v)["constraints"]:
            bom_cons[(c["g"], c["a"])] = c["v"]
    roots = [r for r in roots if r[3] != "bom"]
    selected = {}
    for _ in range(20):
        cand, cons, types, refs = {}, dict(bom_cons), {}, set()
        seen = set()
        queue = [(g, a, v, t) for g, a, v, t in roots]
        while queue:
            g, a, v, t = queue.pop()
            ga = (g, a)
            types.setdefault(ga, set()).add(t)
            if not v:
                continue
            if ga not in cand or vkey(v) > vkey(cand[ga]):
                cand[ga] = v
            sel = selected.get(ga)
            if sel and vkey(v) < vkey(sel):
                v = sel  # an older request is satisfied by the selected version
            if (ga, v) in seen:
                continue
            seen.add((ga, v))
            info = pom(g, a, v)
            if info is None:
                continue
            for d in info["deps"]:
                if d["scope"] not in ("compile", "runtime") or d["optional"] or not GROUPS.match(d["g"]):
                    continue
                refs.add((ga, (d["g"], d["a"]), d["type"]))
                queue.append((d["g"], d["a"], d["v"], d["type"]))
            for c in info["constraints"]:
                if c["v"] and GROUPS.match(c["g"]):
                    k = (c["g"], c["a"])
                    if k not in cons or vkey(c["v"]) > vkey(cons[k]):
                        cons[k] = c["v"]
        new = {}
        for ga, v in cand.items():
            if ga in cons and vkey(cons[ga]) > vkey(v):
                v = cons[ga]
            new[ga] = v
        if new == selected:
            break
        selected = new
    def aar_only(ga):
        v = selected.get(ga)
        info = pom(ga[0], ga[1], v) if v else None
        return bool(info and info["packaging"] == "aar" and not exists(
            f"{ga[0].replace('.', '/')}/{ga[1]}/{v}/{ga[1]}-{v}.jar"))
    bad = {}
    for referrer, dep, t in refs:
        if t == "jar" and aar_only(dep):
            bad.setdefault(referrer, set()).add(dep)
            types[dep].discard("jar")
            types[dep].add("aar")
    aar_refs = {dep for _, dep, t in refs if t == "aar"} | {(g, a) for g, a, v, t in roots if t == "aar"}
    for dep in sorted({d for s in bad.values() for d in s} - aar_refs):
        sys.stderr.write(f"ADD AS DIRECT <type>aar</type> DEPENDENCY: {dep[0]}:{dep[1]}:{selected[dep]}\n")
    out = ["<!-- generated by tools/pin-versions.py " + " ".join(args) + " -->"]
    for ga in sorted(selected):
        for t in sorted(types.get(ga, {"jar"})):
            e = f"<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{selected[ga]}</version>"
            if t != "jar":
                e += f"<type>{t}</type>"
            # managed scope also applies to transitive deps: KMP root poms mark many deps
            # "runtime" that Gradle (reading .module files) puts on the compile classpath
            e += "<scope>compile</scope>"
            if ga in bad:
                e += "<exclusions>" + "".join(
                    f"<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>"
                    for g, a in sorted(bad[ga])) + "</exclusions>"
            out.append(e + "</dependency>")
    print("\n".join(out))

if __name__ == "__main__":
    main(sys.argv[1:])
