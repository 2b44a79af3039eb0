#!/usr/bin/env python3
"""Build step run by Maven (maven-antrun-plugin) before javac.

Explodes the project's AARs, puts their classes where javac and the tests see them, rewrites their
aapt2-only resources for Debian's aapt v1, makes R.java for the app and every library with one
aapt call, and writes the test_config.properties that Robolectric reads.

Arguments: the main AARs and the test AARs, each list joined with the path separator.
"""
import os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "fallapp.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def explode(aar, classes_dir):
    """Unzips an AAR once and its jars into classes_dir; returns the exploded folder."""
    dest = os.path.join(AAR_DIR, os.path.basename(aar)[:-len(".aar")])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        rewrite(os.path.join(dest, "res"))
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return dest


def rewrite(res):
    """aapt v1 reads no <id/> items, no format on android: attrs in styleables, no forward @id/."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def package_of(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    main_aars = [a for a in sys.argv[1].split(os.pathsep) if a]
    test_aars = [a for a in sys.argv[2].split(os.pathsep) if a] if len(sys.argv) > 2 else []
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(R_DIR, exist_ok=True)

    res_dirs, packages = [], []
    for aar in main_aars:
        folder = explode(aar, classes)
        packages.append(package_of(folder))
        if os.path.isdir(os.path.join(folder, "res")):
            res_dirs.append(os.path.join(folder, "res"))
    for aar in test_aars:
        explode(aar, test_classes)

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "--extra-packages", ":".join(sorted(set(packages))),
               "-M", MANIFEST, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", R_DIR, "-F", APK]
    subprocess.run(command, check=True)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src", "main", "assets"))
        f.write("android_custom_package=com.ixrenia.fallapp\n")


if __name__ == "__main__":
    main()
