// Android resource step for a Maven build, run by exec-maven-plugin as a single-file Java program:
//   java -Daapt2=.. -Daapt=.. -Dframework.res=.. -Dandroid.all=.. AndroidRes.java BASEDIR BUILDDIR AARDIR LOCKFILE
// (BASEDIR is the project root: src/main/AndroidManifest.xml, src/main/res, src/main/java)
//
// Inputs:  BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, LOCKFILE (android-aars.lock, written by
//          tools/aarlock.py) and the AARs unpacked by maven-dependency-plugin into AARDIR/<dir>.
// Outputs: BUILDDIR/android-res/resources.ap_            linked resources (read by Robolectric)
//          BUILDDIR/generated-sources/r/**/R.java        app R + one R per library package (from each AAR's R.txt)
//          BUILDDIR/test-classes/com/android/tools/test_config.properties
//
// Works around what Debian's aapt2 (Android 10, 2.19) lacks:
//  * framework-res.apk is API 29: resources that newer AARs use (android:attr/lStar, android:color/system_*, ...)
//    are missing. A stub "android" package holding exactly the public resources of android-all (API 35) that
//    framework-res.apk lacks, with their real IDs, is built with aapt (v1, -x => package id 0x01) and passed
//    as a second -I.
//  * <macro> resources (material >= 1.7) are unknown to it: they are expanded textually before aapt2 compile.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidRes {
    static String aapt2 = System.getProperty("aapt2", "/usr/lib/android-sdk/build-tools/debian/aapt2");
    static String aapt = System.getProperty("aapt", "/usr/bin/aapt");
    static String frameworkRes = System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk");
    static String androidAll = System.getProperty("android.all");

    public static void main(String[] args) throws Exception {
        // The first argument selects a mode: "select" or "unpack" runs that subcommand with the
        // next three paths and returns. Anything else is read as BASEDIR BUILDDIR AARDIR LOCKFILE
        // for the resource step, so fewer than four arguments end in
        // ArrayIndexOutOfBoundsException.
        if (args.length > 0 && args[0].equals("select")) { select(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); return; }
        if (args.length > 0 && args[0].equals("unpack")) { unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); return; }
        Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
        Path aarDir = Paths.get(args[2]).toAbsolutePath().normalize(), lock = Paths.get(args[3]).toAbsolutePath().normalize();
        Path out = build.resolve("android-res"), flat = out.resolve("flat"), gen = build.resolve("generated-sources/r");
        // Creating flat also creates its parent android-res, which buildStub and stableIds write
        // into before anything else does.
        Files.createDirectories(flat);
        // Only these three paths are checked up front; the android-all jar is checked later,
        // inside buildStub, and only when the stub has to be built. die exits with status 1, so
        // the exec step fails the build.
        for (String tool : new String[] {aapt2, aapt, frameworkRes})
            if (!Files.exists(Paths.get(tool)))
                die(tool + " not found: apt-get install aapt android-framework-res");

        // buildStub returns an existing stub.apk unchanged, so the stub is built once and reused
        // until android-res/stub is removed.
        Path stub = buildStub(out);

        // 1. compile each AAR's res/ (cached by stamp), in link order
        List<String[]> aars = new ArrayList<>();
        // Lines that are blank or start with '#' are skipped, and the rest are split on
        // whitespace. Field 0 is group:artifact:version (as unpack reads it) and field 1 is the
        // directory under AARDIR. The line order becomes the overlay order at link time.
        for (String line : Files.readAllLines(lock)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            aars.add(line.split("\\s+"));
        }
        List<Path> overlays = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> "type name" from its R.txt
        for (String[] a : aars) {
            Path dir = aarDir.resolve(a[1]);
            if (!Files.isDirectory(dir)) die("missing " + dir + " (maven-dependency-plugin unpack did not run?)");
            Path res = dir.resolve("res");
            // An AAR with no res/, or a res/ holding only directories, adds no overlay, but its
            // R.txt symbols are still collected below.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path z = flat.resolve(a[1] + ".zip");
                // The zip's existence is the cache key: once compiled, flat/<dir>.zip is reused as
                // it is on every later run.
                if (!Files.exists(z)) {
                    // expandMacros returns res itself when the AAR defines no macro, so aapt2
                    // compiles the unpacked directory directly. Otherwise it compiles the
                    // rewritten copy under android-res/res/<dir>.
                    Path src = expandMacros(res, out.resolve("res").resolve(a[1]));
                    run(aapt2, "compile", "--dir", src.toString(), "-o", z.toString());
                }
                overlays.add(z);
            }
            // Without a package in the AAR manifest, its R.txt is ignored. AARs that share a
            // package merge their symbols into one set through computeIfAbsent, and so into one R
            // class.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            if (pkg != null && Files.exists(rtxt)) {
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String l : Files.readAllLines(rtxt)) {
                    // Only the type and name are kept, e.g. "int attr colorPrimary 0x7f030001"
                    // adds "attr colorPrimary". The value is discarded because the final one comes
                    // from the app link in step 3.
                    String[] p = l.split(" ");
                    if (p.length >= 3) syms.add(p[1] + " " + p[2]);
                }
            }
        }

        // 2. compile app res, link everything: libraries as overlays in order, the app last (wins)
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appZip = flat.resolve("_app.zip");
        // Unlike the AAR zips, the app zip is deleted and recompiled on every run, so edits to
        // src/main/res always reach the link.
        Files.deleteIfExists(appZip);
        run(aapt2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        // gen is wiped so that R.java files of packages no longer in the lock file do not survive.
        // aapt2 --java then writes the app R here, and writeR writes the library ones.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = out.resolve("resources.ap_"), rtxt = out.resolve("R.txt");
        // The two -I includes supply framework symbols: framework-res.apk and the stub that adds
        // newer public framework resources with their real IDs. --output-text-symbols writes the
        // R.txt whose final values step 3 reads, and --auto-add-overlay lets overlays define
        // resources the base does not have.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", frameworkRes, "-I", stub.toString(),
                "--stable-ids", stableIds(base, manifestPackage(manifest), out).toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay",
                "-o", apk.toString(), "--java", gen.toString(), "--output-text-symbols", rtxt.toString()));
        Path assets = base.resolve("src/main/assets"); // packaged into the resource apk, where Robolectric reads them
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // Overlays are applied in list order, so a later AAR overrides an earlier one; the app zip
        // is added last so its definitions override every library's.
        for (Path z : overlays) { link.add("-R"); link.add(z.toString()); }
        link.add("-R"); link.add(appZip.toString());
        run(link.toArray(new String[0]));

        // 3. one R class per library package, holding the symbols its R.txt lists, with the final values
        String appPkg = manifestPackage(manifest);
        Map<String, String> finalSyms = new HashMap<>(); // "type name" -> full R.txt line
        for (String l : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps the whole value of an int[] line, e.g. "int[] styleable Foo {
            // 0x7f040001, 0x7f040002 }" gives "{ 0x7f040001, 0x7f040002 }", which writeR pastes in
            // as an array initializer.
            String[] p = l.split(" ", 4);
            if (p.length >= 4) finalSyms.put(p[1] + " " + p[2], l);
        }
        int classes = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // aapt2 --java has already written the app package's R, so a library with the same
            // package is skipped rather than overwriting that file.
            if (e.getKey().equals(appPkg)) continue;
            writeR(gen, e.getKey(), e.getValue(), finalSyms);
            classes++;
        }

        // 4. tell Robolectric where the resources are
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The paths written here are absolute, because base and build were made absolute at the
        // start of main.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.println("[android-res] linked " + overlays.size() + " AAR res dirs + app; R classes for "
                + appPkg + " and " + classes + " library packages");
    }

    // ---- ids that the sources fix: R$<type>.java files in the app package (e.g. R$raw.java) ----------
    // Their values go to aapt2 as stable ids, so the generated R.<type> holds the same numbers; the files
    // themselves stay out of javac (build-excluded.txt), since the generated R$<type> has their class name.
    static Path stableIds(Path base, String pkg, Path out) throws IOException {
        StringBuilder ids = new StringBuilder();
        // The R$<type>.java files are looked for in the app package's source directory; if that
        // directory does not exist, newDirectoryStream throws NoSuchFileException.
        Path dir = base.resolve("src/main/java").resolve(pkg.replace('.', '/'));
        // Only decimal literals match: "int foo = 2131755008;" yields an entry, while a hex
        // initializer yields none and gets no stable id.
        Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "R$*.java")) {
            for (Path f : files) {
                // Stripping the "R$" prefix and the ".java" suffix gives the resource type, e.g.
                // R$raw.java gives "raw".
                String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
                Matcher m = field.matcher(Files.readString(f));
                while (m.find())
                    ids.append(pkg).append(':').append(type).append('/').append(m.group(1))
                       .append(String.format(" = 0x%08x%n", Long.parseLong(m.group(2))));
            }
        }
        Path file = out.resolve("stable-ids.txt");
        // The file is rewritten on every run, and it is empty when no R$ files exist.
        Files.writeString(file, ids);
        return file;
    }

    // ---- select: SRC LIST DEST: DEST becomes a copy of SRC less the files LIST names ('#' comments) ----
    static void select(Path src, Path list, Path dest) throws IOException {
        Set<String> out = new HashSet<>();
        for (String l : Files.readAllLines(list)) {
            // Everything after '#' is dropped, so comments can sit on their own line or after a
            // name. Names are paths relative to SRC, written with '/'.
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) out.add(l);
        }
        // DEST is rebuilt from scratch, so a file newly added to LIST does not linger from an
        // earlier copy.
        deleteTree(dest);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes become '/' so that relative paths match the LIST entries whatever
                // the platform separator.
                String rel = src.relativize(p).toString().replace('\\', '/');
                // remove both skips the file and marks the entry as used. Entries left over
                // afterwards name files SRC does not hold, and they fail the step at 171.
                if (out.remove(rel)) continue;
                Path t = dest.resolve(rel);
                Files.createDirectories(t.getParent());
                // COPY_ATTRIBUTES carries over the last-modified time, so the copied sources keep
                // the timestamps of their originals.
                Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES);
                n++;
            }
        }
        if (!out.isEmpty()) die(list + " names files that " + src + " does not hold: " + out);
        System.out.println("[android-res] " + n + " source files in the build");
    }

    // ---- unpack: REPO LOCKFILE AARDIR -------------------------------------------------------------
    static void unpack(Path repo, Path lock, Path aarDir) throws IOException {
        int done = 0;
        for (String line : Files.readAllLines(lock)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+"), gav = p[0].split(":");
            // The coordinate maps onto the repository layout, e.g. com.example:lib:V becomes
            // com/example/lib/V/lib-V.aar.
            Path aar = repo.resolve(gav[0].replace('.', '/')).resolve(gav[1]).resolve(gav[2]).resolve(gav[1] + "-" + gav[2] + ".aar");
            Path dest = aarDir.resolve(p[1]), stamp = dest.resolve(".unpacked");
            if (!Files.exists(aar)) die("not in the local repository (is it a dependency of android-libs?): " + aar);
            // An AAR is skipped only when its .unpacked stamp is at least as new as the .aar file.
            // The stamp is written only after extraction finishes, so an interrupted extraction is
            // redone on the next run.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            deleteTree(dest);
            Files.createDirectories(dest);
            try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(aar))) {
                for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Directory entries are skipped because createDirectories below builds each
                    // parent. lint.jar, annotations.zip and any name containing ".." are not
                    // extracted.
                    if (e.isDirectory() || n.equals("lint.jar") || n.equals("annotations.zip") || n.contains("..")) continue;
                    Path t = dest.resolve(n);
                    Files.createDirectories(t.getParent());
                    // Files.copy reads from the ZipInputStream only up to the end of the current
                    // entry; REPLACE_EXISTING lets a repeated entry name overwrite the earlier
                    // one.
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Files.writeString(stamp, p[0] + "\n");
            done++;
        }
        System.out.println("[android-res] unpacked " + done + " AARs into " + aarDir);
    }

    // ---- R classes for libraries -------------------------------------------------------------
    static void writeR(Path gen, String pkg, Set<String> want, Map<String, String> finalSyms) throws IOException {
        // The TreeMap groups fields by resource type, so the nested classes come out sorted by
        // type name, and fields follow the sorted order of the TreeSet.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String key : want) {
            String l = finalSyms.get(key);
            if (l == null) continue; // symbol dropped (e.g. overridden away); lib code would not reach it
            String[] p = l.split(" ", 4); // int|int[] type name value
            StringBuilder sb = byType.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]"))
                sb.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
            else
                sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        // The values are the final IDs from the app link, written as static final fields, so
        // library code compiled against this R uses the same numbers as resources.ap_.
        StringBuilder src = new StringBuilder("/* generated by tools/AndroidRes.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n  private ").append(t.getKey())
               .append("() {}\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    // ---- <macro> expansion ---------------------------------------------------------------------
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static Path expandMacros(Path res, Path copy) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            String s = Files.readString(p, StandardCharsets.UTF_8);
            // Files with no "<macro" are skipped cheaply before the regex runs.
            if (!s.contains("<macro")) continue;
            Matcher m = MACRO_DEF.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // With no macros defined, nothing is copied and the caller compiles the original
        // directory.
        if (macros.isEmpty()) return res;
        deleteTree(copy);
        try (Stream<Path> s = Files.walk(res)) {
            // Files.walk lists each directory before its contents, so the target directory already
            // exists when a file is copied or written into it.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = copy.resolve(res.relativize(p).toString());
                if (Files.isDirectory(p)) { Files.createDirectories(t); continue; }
                if (!p.toString().endsWith(".xml")) { Files.copy(p, t); continue; }
                String x = Files.readString(p, StandardCharsets.UTF_8);
                // The check for "macro" also catches files that only hold definitions, so those
                // are stripped too, while other XML is written back unchanged.
                if (x.contains("macro")) {
                    x = MACRO_DEF.matcher(x).replaceAll("");
                    // Each pass resolves one level of reference: with a = "@macro/b" and b =
                    // "@dimen/x", pass 1 gives @macro/b and pass 2 gives @dimen/x. An unknown name
                    // maps to itself, so the loop then ends after five passes.
                    for (int i = 0; i < 5 && x.contains("@macro/"); i++) // macros may name macros
                        x = MACRO_REF.matcher(x).replaceAll(mr -> Matcher.quoteReplacement(
                                macros.getOrDefault(mr.group(1), mr.group(0))));
                }
                Files.writeString(t, x, StandardCharsets.UTF_8);
            }
        }
        return copy;
    }

    // ---- stub for framework resources newer than framework-res.apk ------------------------------
    static Path buildStub(Path out) throws Exception {
        Path dir = out.resolve("stub"), apk = dir.resolve("stub.apk");
        // Delete android-res/stub to force a rebuild, e.g. after the android-all jar changes.
        if (Files.exists(apk)) return apk;
        if (androidAll == null || !Files.exists(Paths.get(androidAll))) die("android-all jar not found: " + androidAll);
        // public IDs that framework-res.apk (API 29) has
        Set<Integer> have = new HashSet<>();
        // The IDs aapt2 dump marks PUBLIC are collected, so anything framework-res.apk already
        // exports is left out of the stub.
        Matcher m = Pattern.compile("resource 0x([0-9a-f]{8}) \\S+ PUBLIC").matcher(capture(aapt2, "dump", "resources", frameworkRes));
        while (m.find()) have.add(Integer.parseUnsignedInt(m.group(1), 16));
        // public IDs of android-all (the SDK Robolectric runs), read from android.R$* constants
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0;
        // With a null parent, classes come only from the android-all jar (plus the bootstrap
        // loader), never from this program's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String type : List.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "fraction",
                    "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "transition", "xml")) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                // the type byte most fields of this class share; others are "staged" (flagged) IDs (e.g. 0x01b7....)
                Map<Integer, Integer> typeCodes = new HashMap<>();
                // Bits 16–23 of each ID are its type byte. Counting them finds the majority: if
                // 900 fields share one byte and 20 share another, the first becomes typeCode. A
                // class with no int fields gets -1, so none of its fields pass the check at 285.
                for (Field f : c.getFields())
                    if (f.getType() == int.class) typeCodes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int typeCode = typeCodes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // IDs framework-res.apk already has, and IDs whose type byte differs from the
                    // majority, are left out.
                    if (have.contains(id) || ((id >> 16) & 0xff) != typeCode) continue;
                    // Style fields use '_' where resource names use '.', e.g. Theme_Material
                    // becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    String def;
                    // Each case writes a minimal definition of its type, and the <public> line
                    // appended below pins the real ID. Types without a case (layout, anim, menu,
                    // ...) are logged, and the continue moves on to the next field.
                    switch (type) {
                        case "attr": def = "<attr name=\"" + name + "\"/>"; break;
                        case "color": def = "<color name=\"" + name + "\">#00000000</color>"; break;
                        case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                        case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                        case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                        case "string": def = "<string name=\"" + name + "\">" + name + "</string>"; break;
                        case "id": def = "<item type=\"id\" name=\"" + name + "\"/>"; break;
                        case "array": def = "<array name=\"" + name + "\"/>"; break;
                        // An empty parent stops aapt from taking a parent from the dotted name.
                        case "style": def = "<style name=\"" + name + "\" parent=\"\"/>"; break;
                        case "drawable": def = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
                        case "fraction": def = "<fraction name=\"" + name + "\">0%</fraction>"; break;
                        default: System.out.println("[android-res] stub: skipping " + type + "/" + name); continue;
                    }
                    xml.append("  ").append(def).append("\n  <public type=\"").append(type).append("\" name=\"").append(name)
                       .append("\" id=\"0x").append(String.format("%08x", id)).append("\"/>\n");
                    n++;
                }
            }
        }
        xml.append("</resources>\n");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), xml);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The stub is packaged to a temporary file and then moved into place. A failing aapt run
        // exits before the move, leaving no stub.apk, so the next run rebuilds instead of reusing
        // a broken file.
        Path tmp = dir.resolve("stub.apk.tmp");
        run(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", tmp.toString());
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("[android-res] stub android package: " + n + " resources newer than framework-res.apk");
        return apk;
    }

    // ---- helpers ---------------------------------------------------------------------------------
    static String manifestPackage(Path manifest) throws IOException {
        // A missing manifest gives null, which main treats as an AAR without a package.
        if (!Files.exists(manifest)) return null;
        // This is a regex over the text, not an XML parse, and it takes the first package="..."
        // attribute anywhere in the file.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Sorting in reverse places children before their parents, so each directory is
            // already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(String... cmd) throws Exception {
        String o = capture(cmd);
        if (!o.isBlank()) System.out.print(o);
    }

    static String capture(String... cmd) throws Exception {
        // Merging stderr into stdout and reading it all before waitFor means the child cannot
        // block on a full pipe. On failure, both streams appear in the die message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) die("failed (" + p.exitValue() + "): " + String.join(" ", cmd) + "\n" + o);
        return o;
    }

    /**
     * die ends the JVM with status 1, so nothing after a die call runs.
     */
    static void die(String msg) {
        System.err.println("[android-res] ERROR " + msg);
        System.exit(1);
    }
}
