#!/usr/bin/env python3
"""Resource step of a Maven-built Android app, with Debian's aapt (v1, Android 10)
and Debian's framework-res.apk (API 29).  Run by exec-maven-plugin in
generate-sources (see pom.xml).  Python 3 standard library only.

It
 1. explodes every AAR that maven-dependency-plugin copied (with repository
    layout) to target/aar/main and target/aar/test, and unzips their classes.jar
    and libs/*.jar into target/classes resp. target/test-classes, so that javac
    and surefire see them (Maven itself puts no AAR on a class path);
 2. copies the app's res/ and every AAR's res/ to target/android/res/<n>/ and
    patches what aapt v1 against API 29 cannot read (aapt2-only syntax and
    framework names newer than API 29), see patch_* below;
 3. writes target/android/AndroidManifest.xml (package = applicationId, class
    names made absolute against the namespace, <uses-sdk> added, the AARs'
    providers/receivers/permissions merged in, ${applicationId} filled in);
 4. runs aapt once: R.java for the namespace and --extra-packages (same ids)
    into target/generated-sources/aapt, and the binary resource apk
    target/android/resources.ap_; then writes an R.java for every AAR's package
    with the same ids, trimmed to the symbols of that AAR's R.txt;
 5. writes target/test-classes/com/android/tools/test_config.properties so
    that Robolectric (binary resources mode) loads that apk and manifest.
"""
import argparse, os, re, shutil, subprocess, sys, time, zipfile
import xml.dom.minidom as minidom
import xml.etree.ElementTree as ET

POM_NS = "{http://maven.apache.org/POM/4.0.0}"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
T0 = time.time()


def log(msg):
    print(f"[android-res {time.time() - T0:5.1f}s] {msg}", flush=True)


# --------------------------------------------------------------------------- AARs
def find_aars(root):
    """AARs under a copy-dependencies tree laid out like a Maven repository."""
    out = []
    for dirpath, _, files in os.walk(root):
        for f in files:
            if f.endswith(".aar"):
                rel = os.path.relpath(dirpath, root).split(os.sep)  # g.../a/v
                g, a, v = ".".join(rel[:-2]), rel[-2], rel[-1]
                out.append((g, a, v, os.path.join(dirpath, f)))
    return sorted(out)


def explode(aar, dest):
    stamp = os.path.join(dest, ".stamp")
    key = f"{os.path.getsize(aar)}:{os.path.getmtime(aar)}"
    if os.path.exists(stamp) and open(stamp).read() == key:
        return False
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(stamp, "w").write(key)
    return True


def unzip_classes(adir, classes_dir):
    jars = [os.path.join(adir, "classes.jar")]
    libs = os.path.join(adir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    n = 0
    for j in jars:
        if not os.path.exists(j):
            continue
        with zipfile.ZipFile(j) as z:
            for info in z.infolist():
                if info.is_dir() or info.filename.upper() == "META-INF/MANIFEST.MF":
                    continue
                z.extract(info, classes_dir)
                n += 1
    return n


def manifest_package(path):
    if not os.path.exists(path):
        return None
    return ET.parse(path).getroot().get("package")


def pom_deps(repo, g, a, v):
    p = os.path.join(repo, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
    if not os.path.exists(p):
        return []
    root = ET.parse(p).getroot()
    out = []
    for d in root.iter(POM_NS + "dependency"):
        dg, da = d.find(POM_NS + "groupId"), d.find(POM_NS + "artifactId")
        if dg is not None and da is not None:
            out.append((dg.text.strip(), da.text.strip()))
    return out


def consumer_first(aars, repo):
    """Order libraries so that each one comes before the ones it depends on
    (aapt v1: the first -S wins), like Gradle's resource merge."""
    by_ga = {(g, a): (g, a, v, f) for g, a, v, f in aars}
    deps = {ga: [d for d in pom_deps(repo, *by_ga[ga][:3]) if d in by_ga] for ga in by_ga}
    order, state = [], {}

    def visit(ga):  # post-order = dependencies first
        if state.get(ga) == 2:
            return
        if state.get(ga) == 1:
            return  # cycle: ignore
        state[ga] = 1
        for d in deps[ga]:
            visit(d)
        state[ga] = 2
        order.append(ga)

    for ga in sorted(by_ga):
        visit(ga)
    return [by_ga[ga] for ga in reversed(order)]


# ------------------------------------------------------------------ framework
def framework_names(aapt, framework, cache):
    """Public names of framework-res.apk: {'attr': {...}, 'color': {...}, ...}."""
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(framework):
        out = subprocess.run([aapt, "dump", "resources", framework], check=True,
                             stdout=subprocess.PIPE, text=True).stdout
        with open(cache, "w") as f:
            for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)", out):
                if int(m.group(3), 16) & 0x40000000:
                    f.write(f"{m.group(1)}/{m.group(2)}\n")
    names = {}
    for line in open(cache):
        t, n = line.strip().split("/", 1)
        names.setdefault(t, set()).add(n)
    return names


# ------------------------------------------------------------------ patching
MAX_API = 29  # what Debian's framework-res.apk knows
ANY_FORMAT = "reference|string|integer|float|boolean|color|dimension|fraction"


class Patcher:
    def __init__(self, fw):
        self.fw = fw
        self.macros = {}
        self.stats = {}
        self.lib = "app"

    def count(self, what, n=1):
        if n:
            key = (self.lib, what)
            self.stats[key] = self.stats.get(key, 0) + n

    def known(self, typ, name):
        return name in self.fw.get(typ, ())

    def collect_macros(self, text):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
            self.macros[m.group(1)] = m.group(2).strip()

    def expand_macros(self, text):
        for _ in range(10):
            new = re.sub(r"@macro/([\w.]+)", lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def fix_android_refs(self, text):
        """@android:type/name and ?android:attr/name unknown to API 29."""
        def ref(m):
            typ, name = m.group(2), m.group(3)
            if self.known(typ, name):
                return m.group(0)
            self.count(f"@android:{typ} newer than API {MAX_API} replaced")
            if typ == "color":
                return "#FF808080"
            if typ == "dimen":
                return "0dp"
            return "@null"
        text = re.sub(r"(@)android:(\w+)/([\w.]+)", ref, text)

        def attr_ref(m):
            if self.known("attr", m.group(1)):
                return m.group(0)
            self.count(f"?android:attr newer than API {MAX_API} replaced")
            return "@null"
        return re.sub(r"\?android:(?:attr/)?([\w.]+)", attr_ref, text)

    def patch_values(self, text):
        text = self.expand_macros(text)
        # aapt2-only resource kinds
        text, n = re.subn(r'<macro\s+name="[^"]+"\s*>.*?</macro>\s*', "", text, flags=re.S)
        self.count("<macro> expanded and removed", n)
        text, n = re.subn(r"<id(\s[^>]*?)\s*/>", r'<item type="id"\1/>', text)
        text, n2 = re.subn(r"<id(\s[^>]*?)>(.*?)</id>", r'<item type="id"\1>\2</item>', text, flags=re.S)
        self.count("<id> -> <item type=\"id\">", n + n2)
        text = re.sub(r"<(overlayable|staging-public-group|public-group)\b.*?</\1>\s*", "", text, flags=re.S)
        # aapt2 accepts fractions in <dimen>, aapt v1 only as <item type="dimen">
        text, n = re.subn(r'<dimen(\s+name="[^"]+")\s*>([^<]*%)</dimen>', r'<item\1 type="dimen">\2</item>', text)
        self.count("<dimen>N%</dimen> -> <item type=\"dimen\">", n)

        # <attr name="android:X" .../> inside <declare-styleable>
        def attr(m):
            whole, name = m.group(0), m.group(1)
            if self.known("attr", name):
                if "format=" in whole or not whole.rstrip().endswith("/>"):
                    self.count("format dropped from android: attr in styleable")
                return f'<attr name="android:{name}"/>'
            # keeps R.styleable.<S>_android_<name> for library code, as a local attr
            self.count(f"styleable android: attr newer than API {MAX_API} -> local android_<name>")
            return f'<attr name="android_{name}" format="{ANY_FORMAT}"/>'
        text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?/>', attr, text)
        text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>/]*>.*?</attr>', attr, text, flags=re.S)

        # style items for framework attributes newer than API 29
        def item(m):
            if self.known("attr", m.group(1)):
                return m.group(0)
            self.count(f"style item android: attr newer than API {MAX_API} removed")
            return ""
        text = re.sub(r'<item\b[^>]*?\bname="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
        text = self.fix_strings(text)
        return self.fix_android_refs(text)

    # aapt v1 rejects, where aapt2 only warns: two or more non-positional format
    # specifiers ("%d of %d", also "50% off, 20% on") and unescaped apostrophes
    @staticmethod
    def aapt_format_ok(t):
        count, nonpos, i = 0, False, 0
        while i < len(t):
            if t[i] == "\\":
                i += 2
                continue
            if t[i] == "%" and i + 1 < len(t):
                if t[i + 1] in "%n":
                    i += 2
                    continue
                count += 1
                j = i + 1
                while j < len(t) and t[j].isdigit():
                    j += 1
                if j >= len(t) or t[j] != "$":
                    nonpos = True
            i += 1
        return not (count > 1 and nonpos)

    def escape_apostrophes(self, body):
        if body.strip().startswith('"') or "'" not in body:
            return body
        new = re.sub(r"(?<!\\)'", r"\\'", body)
        if new != body:
            self.count("unescaped ' -> \\' in strings")
        return new

    def fix_strings(self, text):
        def one_string(m):
            head, body = m.group(1), self.escape_apostrophes(m.group(2))
            if "formatted=" not in head and not self.aapt_format_ok(body):
                self.count('formatted="false" added (non-positional %)')
                head = head[:-1] + ' formatted="false">'
            return head + body + "</string>"
        text = re.sub(r"(<string\b[^>]*>)(.*?)</string>", one_string, text, flags=re.S)

        def numbered(body):
            k = [0]

            def spec(m):
                k[0] += 1
                return f"%{k[0]}${m.group(1)}"
            return re.sub(r"%(?![%n])([-#+0,(]*\d*(?:\.\d+)?[bBhHsScCdoxXeEfgGaA])", spec, body)

        def one_item(m):
            head, body = m.group(1), self.escape_apostrophes(m.group(2))
            if not self.aapt_format_ok(body) and self.aapt_format_ok(numbered(body)):
                self.count("non-positional % in plurals/array item -> %1$ %2$")
                body = numbered(body)
            return head + body + "</item>"

        def one_group(m):
            return re.sub(r"(<item\b[^>]*>)(.*?)</item>", one_item, m.group(0), flags=re.S)
        return re.sub(r"<(plurals|string-array)\b.*?</\1>", one_group, text, flags=re.S)

    def patch_xml(self, text):
        text = self.expand_macros(text)

        def xattr(m):
            if self.known("attr", m.group(1)):
                return m.group(0)
            self.count(f"android: XML attribute newer than API {MAX_API} removed")
            return ""
        text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', xattr, text)
        # aapt2 resolves forward references to ids declared later (or elsewhere);
        # aapt v1 does not: declare them where they are used
        text, n = re.subn(r'"@id/', '"@+id/', text)
        self.count("@id/ -> @+id/ (forward reference)", n)
        return self.fix_android_refs(text)


def extract_inline(path, restype):
    """aapt2's <aapt:attr name="android:x"><child/></aapt:attr> -> a separate
    resource file in the same folder, referenced by @<restype>/<name>."""
    doc = minidom.parse(path)
    root = doc.documentElement
    base = os.path.splitext(os.path.basename(path))[0]
    xmlns = {a: root.getAttribute(a) for a in root.attributes.keys() if a.startswith("xmlns:")}
    n = 0
    while True:
        nodes = [e for e in doc.getElementsByTagName("aapt:attr")]
        if not nodes:
            break
        node = nodes[-1]  # innermost-last: extract deepest first
        child = next(c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE)
        name = f"{base}__inline{n}"
        n += 1
        for k, v in xmlns.items():
            if k != "xmlns:aapt" and not child.hasAttribute(k):
                child.setAttribute(k, v)
        with open(os.path.join(os.path.dirname(path), name + ".xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        node.parentNode.setAttribute(node.getAttribute("name"), f"@{restype}/{name}")
        node.parentNode.removeChild(node)
    if root.hasAttribute("xmlns:aapt"):
        root.removeAttribute("xmlns:aapt")
    with open(path, "w", encoding="utf-8") as f:
        f.write(doc.documentElement.toxml())
    return n


def copy_res(src, dest, patcher):
    shutil.rmtree(dest, ignore_errors=True)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        dd = os.path.join(dest, d)
        os.makedirs(dd, exist_ok=True)
        restype = d.split("-")[0]
        for f in sorted(os.listdir(sd)):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith(".xml"):
                shutil.copyfile(sf, df)
                continue
            text = open(sf, encoding="utf-8").read()
            text = patcher.patch_values(text) if restype == "values" else patcher.patch_xml(text)
            with open(df, "w", encoding="utf-8") as out:
                out.write(text)
            if "http://schemas.android.com/aapt" in text:
                patcher.count("<aapt:attr> inline XML -> own file", extract_inline(df, restype))


# ------------------------------------------------------------------ R classes
def parse_r_java(path):
    """{type: {name: ('int'|'int[]', value text)}} from aapt's R.java."""
    text = re.sub(r"/\*.*?\*/", "", open(path, encoding="utf-8").read(), flags=re.S)
    fields, cur = {}, None
    for m in re.finditer(r"public static final class (\w+)\s*\{|public static final (int\[\]|int) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", text):
        if m.group(1):
            cur = fields.setdefault(m.group(1), {})
        else:
            cur[m.group(3)] = (m.group(2), " ".join(m.group(4).split()))
    return fields


def write_r_java(path, package, fields, want):
    """An R class for package, with the ids of the app's R: all its fields (want is
    None) or only the (type, name) pairs of a library's R.txt.  A library's R.txt may
    name symbols that no longer exist (an older dependency's, listed when it was built
    with transitive R classes); they are declared as 0 so the class is complete."""
    classes, missing = {}, []
    for t, n in ([(t, n) for t in fields for n in fields[t]] if want is None else want):
        if n in fields.get(t, {}):
            classes.setdefault(t, {})[n] = fields[t][n]
        else:
            missing.append(f"{t}/{n}")
            classes.setdefault(t, {})[n] = ("int[]", "{ }") if t == "styleable" and "_" not in n else ("int", "0")
    out = ["/* Written by tools/android-res.py from aapt's R.java: the same ids in every package. */",
           f"package {package};", "", "public final class R {"]
    for t in sorted(classes):
        out.append(f"    public static final class {t} {{")
        for n in sorted(classes[t]):
            kind, value = classes[t][n]
            out.append(f"        public static final {kind} {n} = {value};")
        out.append("    }")
    out.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")
    return missing


# ------------------------------------------------------------------ manifest
def write_manifest(src, dest, namespace, app_id, min_sdk, target_sdk, lib_manifests):
    """The app's manifest, plus (like AGP's manifest merger, much simplified) the
    <application> components and permissions of the libraries, e.g. androidx.startup's
    InitializationProvider with the initializers of lifecycle-process and emoji2."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    A = "{%s}" % ANDROID_NS
    tree = ET.parse(src)
    root = tree.getroot()
    root.set("package", app_id)
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    for el in root.iter():
        if el.tag in ("application", "activity", "activity-alias", "service", "receiver", "provider"):
            for key in (A + "name", A + "targetActivity"):
                v = el.get(key)
                if v and v.startswith("."):
                    el.set(key, namespace + v)
                elif v and "." not in v:
                    el.set(key, namespace + "." + v)
    merged = []
    for lm in lib_manifests:
        lroot = ET.parse(lm).getroot()
        for perm in lroot:
            if perm.tag in ("uses-permission", "permission") and not any(
                    e.tag == perm.tag and e.get(A + "name") == perm.get(A + "name") for e in root):
                root.insert(0, perm)
        lapp = lroot.find("application")
        for comp in (list(lapp) if lapp is not None else []):
            name = comp.get(A + "name")
            same = next((e for e in app if e.tag == comp.tag and e.get(A + "name") == name), None)
            if same is None:
                app.append(comp)
                merged.append(name)
            else:  # tools:node="merge": add the meta-data etc. it lacks
                for child in comp:
                    if not any(c.tag == child.tag and c.get(A + "name") == child.get(A + "name") for c in same):
                        same.append(child)
    for el in root.iter():  # placeholders and tools:* as the merger would leave them
        for k, v in list(el.attrib.items()):
            if k.startswith("{%s}" % TOOLS_NS):
                del el.attrib[k]
            elif "${applicationId}" in v:
                el.set(k, v.replace("${applicationId}", app_id))
    if root.find("uses-sdk") is None:
        us = ET.Element("uses-sdk")
        us.set(A + "minSdkVersion", str(min_sdk))
        us.set(A + "targetSdkVersion", str(target_sdk))
        root.insert(0, us)
    tree.write(dest, encoding="utf-8", xml_declaration=True)
    return merged


# ------------------------------------------------------------------ main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--build-dir", required=True)
    ap.add_argument("--local-repo", required=True)
    ap.add_argument("--namespace", required=True, help="package of the app's R class")
    ap.add_argument("--application-id", required=True)
    ap.add_argument("--extra-packages", default="", help="more R packages, comma or colon separated")
    ap.add_argument("--min-sdk", default="21")
    ap.add_argument("--target-sdk", default="35")
    ap.add_argument("--no-merge-library-manifests", action="store_true",
                    help="leave the libraries' providers/receivers/permissions out of the manifest")
    ap.add_argument("--res", default="src/main/res",
                    help="the app's resource folders, comma separated, first wins (relative to --basedir)")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    a = ap.parse_args()

    build = os.path.abspath(a.build_dir)
    base = os.path.abspath(a.basedir)
    out = os.path.join(build, "android")
    os.makedirs(out, exist_ok=True)
    for tool in (a.aapt,):
        if not shutil.which(tool):
            sys.exit(f"{tool} not found: apt-get install -y aapt android-framework-res")
    if not os.path.exists(a.framework):
        sys.exit(f"{a.framework} not found: apt-get install -y android-framework-res")

    # 1. AARs
    libs = []
    # "provided": AARs whose classes only are wanted (no resources, no manifest)
    for scope, classes in (("main", "classes"), ("provided", "classes"), ("test", "test-classes")):
        aars = find_aars(os.path.join(build, "aar", scope))
        if scope == "main":
            aars = consumer_first(aars, a.local_repo)
        os.makedirs(os.path.join(build, classes), exist_ok=True)
        nclasses = 0
        for g, art, v, f in aars:
            adir = os.path.join(out, "aar", scope, f"{g}_{art}")
            explode(f, adir)
            nclasses += unzip_classes(adir, os.path.join(build, classes))
            if scope == "main":
                libs.append((g, art, v, adir))
        log(f"{len(aars)} {scope} AARs, {nclasses} class-path files into target/{classes}")

    # 2. resources
    fw = framework_names(a.aapt, a.framework, os.path.join(out, "framework-names.txt"))
    patcher = Patcher(fw)
    res_dirs = []
    app_res = [os.path.join(base, r) for r in a.res.split(",") if r.strip()]
    sources = [(f"app{i or ''}", r) for i, r in enumerate(app_res)] + \
              [(f"{g}_{art}", os.path.join(d, "res")) for g, art, v, d in libs]
    for _, src in sources:  # macros first: any file may use any library's macro
        for vd in ([os.path.join(src, x) for x in os.listdir(src) if x.startswith("values")] if os.path.isdir(src) else []):
            for f in os.listdir(vd):
                if f.endswith(".xml"):
                    patcher.collect_macros(open(os.path.join(vd, f), encoding="utf-8").read())
    for name, src in sources:
        if os.path.isdir(src) and os.listdir(src):
            dest = os.path.join(out, "res", name)
            patcher.lib = name
            copy_res(src, dest, patcher)
            res_dirs.append(dest)
    totals = {}
    with open(os.path.join(out, "patch-report.txt"), "w") as f:
        for (lib, what), n in sorted(patcher.stats.items()):
            f.write(f"{lib}\t{what}\t{n}\n")
            totals[what] = totals.get(what, 0) + n
    for what, n in sorted(totals.items()):
        log(f"patched for aapt v1/API {MAX_API}: {what}: {n}")
    log(f"per library: {out}/patch-report.txt")

    # 3. manifest
    manifest = os.path.join(out, "AndroidManifest.xml")
    lib_manifests = [] if a.no_merge_library_manifests else [
        os.path.join(d, "AndroidManifest.xml") for g, art, v, d in libs
        if os.path.exists(os.path.join(d, "AndroidManifest.xml"))]
    merged = write_manifest(os.path.join(base, "src", "main", "AndroidManifest.xml"), manifest,
                            a.namespace, a.application_id, a.min_sdk, a.target_sdk, lib_manifests)
    log(f"manifest {manifest}" + (f"; merged from libraries: {', '.join(merged)}" if merged else ""))

    # 4. aapt
    packages = [p for p in re.split(r"[,:\s]+", a.extra_packages) if p]
    gen = os.path.join(build, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(out, "resources.ap_")
    # no --no-crunch: it leaves the AARs' 9-patches raw (no npTc chunk, 1px border kept)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay",
           "-M", manifest, "-I", a.framework,
           "--min-sdk-version", str(a.min_sdk), "--target-sdk-version", str(a.target_sdk),
           "--custom-package", a.namespace, "-J", gen, "-F", apk]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    with open(os.path.join(out, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errors = [l for l in r.stdout.splitlines() if l.strip()]
    if r.returncode != 0:
        sys.stderr.write("\n".join(errors[:80]) + "\n")
        sys.exit(f"aapt failed ({r.returncode}); command in {out}/aapt-command.txt")
    log(f"aapt: R.java for {1 + len(packages)} packages, {os.path.getsize(apk)} bytes in {apk}"
        + (f", {len(errors)} lines of warnings" if errors else ""))
    r_java = os.path.join(gen, *a.namespace.split("."), "R.java")
    fields = parse_r_java(r_java)
    for p in [a.namespace] + packages:  # javadoc makes them 5x bigger: drop it
        write_r_java(os.path.join(gen, *p.split("."), "R.java"), p, fields, None)
    wants = {}  # per package: should two AARs share one, their R.txt symbols are united
    for g, art, v, d in libs:
        p = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        rtxt = os.path.join(d, "R.txt")
        if not p or p == a.namespace or p in packages or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        want = wants.setdefault(p, {})  # dict: ordered and unique
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                want[(parts[1], parts[2])] = True
    missing = []
    for p, want in wants.items():
        missing += write_r_java(os.path.join(gen, *p.split("."), "R.java"), p, fields, want)
    nlib = len(wants)
    log(f"R.java for {nlib} AAR packages, trimmed to their R.txt"
        + (f"; {len(missing)} R.txt symbols not built (set to 0): {missing[:10]}" if missing else ""))

    # 5. Robolectric's test_config.properties (binary resources mode)
    tc = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={a.namespace}\n")
    log("wrote target/test-classes/com/android/tools/test_config.properties")


if __name__ == "__main__":
    main()
