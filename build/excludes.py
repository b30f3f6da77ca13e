#!/usr/bin/env python3
"""Finds the first-commit files that compile, and writes the others into the exclusion list of
build/app/pom.xml. A file stays in only when it and everything it names compile without the rest:
javac runs over the files still in (src/main/java and stubs/), with no source path, and drops those with errors until none
are left. Run after `mvn -q install -DskipTests` has made the class path (see the README)."""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
app = os.path.join(root, "build", "app")
src = os.path.join(root, "src", "main", "java")
cp_file = os.path.join(app, "target", "classpath.txt")
subprocess.run(["mvn", "-q", "-f", os.path.join(app, "pom.xml"), "dependency:build-classpath",
                "-Dmdep.outputFile=" + cp_file, "-Dmdep.includeScope=compile"], check=True)
cp = open(cp_file).read().strip()

def sources(top):
    return [os.path.join(dp, f) for dp, _, fs in os.walk(top) for f in fs if f.endswith(".java")]
stubs = os.path.join(root, "stubs")
extra = sources(os.path.join(app, "target", "generated-sources", "r"))
files = sorted(sources(src) + sources(stubs))
# First-commit copies of a class that another copy serves (named in the README): kept out.
KEEP_OUT = ["com/meldatra/tmyl/view/fragment/SConversationFragment.java",
            "com/meldatra/tmyl/view/fragment/MomentFragment.java",
            "com/meldatra/tmyl/view/fragment/AnchorAuthStep3Fragment.java",
            "com/meldatra/tmyl/view/fragment/auth/AnchorAuthStep3V3Fragment.java",
            "com/meldatra/tmyl/view/fragment/auth/AnchorAuthStep4Fragment.java",
            "com/meldatra/tmyl/view8/adapter/TvWallNewsAdapter.java"]
included = set(files) - {os.path.join(src, p) for p in KEEP_OUT}
out = tempfile.mkdtemp()
error_re = re.compile(r"^(/[^:]+\.java):\d+: error:", re.M)
while True:
    args = ["javac", "-d", out, "-cp", cp, "-sourcepath", out, "-proc:none", "-implicit:none",
            "-nowarn", "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "1000000",
            "-XDshould-stop.ifError=FLOW"]
    with tempfile.NamedTemporaryFile("w", suffix=".args", delete=False) as f:
        f.write("\n".join(sorted(included) + extra))
    r = subprocess.run(args + ["@" + f.name], capture_output=True, text=True)
    bad = set(error_re.findall(r.stderr)) & included
    print(f"{len(included)} in, {len(bad)} with errors", file=sys.stderr)
    if not bad:
        if r.returncode != 0:
            sys.exit(r.stderr[-3000:])
        break
    included -= bad
excluded = sorted(os.path.relpath(p, stubs if p.startswith(stubs + os.sep) else src)
                  for p in set(files) - included)
pom = os.path.join(app, "pom.xml")
text = open(pom).read()
block = "".join(f"                        <exclude>{p}</exclude>\n" for p in excluded)
text = re.sub(r"(<!--EXCLUDES-->\n)(?:\s*<exclude>[^<]*</exclude>\n)*", lambda m: m.group(1) + block, text)
open(pom, "w").write(text)
print(f"{len(included)} files compile, {len(excluded)} excluded")
