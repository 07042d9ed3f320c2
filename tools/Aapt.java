// Resource step for the app module, run as:
//   java tools/Aapt.java MAIN_DIR AARS_DIR TARGET_DIR FRAMEWORK_RES_APK
// MAIN_DIR holds AndroidManifest.xml, res/ and java/. Uses Debian's aapt (v1) to make
//  - TARGET/generated-sources/aapt: R.java of the manifest's package, copies of it (--extra-packages)
//    for every other package of the app's code that uses an R class, plus one R.java for every
//    library package with an R.txt (AARs carry no R class: their ids are decided here);
//  - TARGET/resources.ap_: the resource apk that Robolectric loads (its default binary mode);
//  - TARGET/test-classes/com/android/tools/test_config.properties, which points Robolectric at both.
// The app's res is copied to TARGET/app-res with a values/public.xml that keeps, for every resource
// it defines, the id that the tree's R$*.java (and R.java) files give it: code that uses the ids
// as numbers finds the same resources.
// aapt v1 predates some things that AARs built with aapt2 contain, so each library res dir is
// first copied to TARGET/aar-res/NNN with these changes:
//  - qualifier dirs for API levels above the framework's (-v30 and up against Android 10) are left out,
//    except what only they define, which goes to the unversioned dir (see copyRes);
//  - <id name="x"/> becomes <item type="id" name="x"/>; <dimen name="x">30%</dimen> becomes
//    <item name="x" type="dimen" format="fraction">30%</item>;
//  - <macro name="m">v</macro> is dropped and every @macro/m is replaced by v;
//  - android:X attributes that framework-res.apk does not define are dropped from style items and
//    XML attributes; in a declare-styleable they become an app attr android_X (same R field name);
//    repeated attrs within one declare-styleable are dropped; a framework attr is not re-declared;
//  - every @+id of the libraries is declared up front in an extra res dir (aapt v1 rejects forward @id/);
//  - library R classes are written from each AAR's R.txt with the ids of the app's R.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class Aapt {
    static Set<String> androidAttrs = new HashSet<>();
    static Set<String> androidRes = new HashSet<>();   // "color/black", "style/Theme_Material" ...
    static Map<String, String> macros = new HashMap<>();
    static int frameworkApi = 29;

    public static void main(String[] a) throws Exception {
        Path main = Paths.get(a[0]).toAbsolutePath().normalize(), aars = Paths.get(a[1]).toAbsolutePath().normalize(),
             target = Paths.get(a[2]).toAbsolutePath().normalize(), framework = Paths.get(a[3]);
        readFrameworkAttrs(framework);
        Path gen = target.resolve("generated-sources/aapt"), libRes = target.resolve("aar-res");
        deleteTree(gen); deleteTree(libRes);
        Files.createDirectories(gen);

        List<Path> manifests;
        try (Stream<Path> s = Files.walk(aars)) {
            manifests = s.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml")).sorted().collect(Collectors.toList());
        }
        List<String> sArgs = new ArrayList<>(), pkgs = new ArrayList<>();
        int n = 0;
        for (Path m : manifests) {
            Path res = m.getParent().resolve("res");
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            String pkg = packageOf(m);
            Path out = libRes.resolve(String.format("%03d-%s", n++, m.getParent().getParent().getFileName()));
            copyRes(res, out);
            sArgs.add("-S"); sArgs.add(out.toString());
            if (!pkgs.contains(pkg)) pkgs.add(pkg);
        }
        // @macro/x references, now that all macros are known
        if (!macros.isEmpty()) try (Stream<Path> s = Files.walk(libRes)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(p);
                if (!t.contains("@macro/")) continue;
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
                mm.appendTail(sb);
                Files.writeString(p, sb.toString());
            }
        }
        // every @+id of the libraries declared up front: aapt v1 rejects a forward @id/x reference
        Path idsDir = libRes.resolve("ids/values");
        Files.createDirectories(idsDir);
        Files.writeString(idsDir.resolve("ids.xml"), "<resources>\n" + ids.stream()
            .map(i -> "    <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining())
            + placeholders.stream().map(x -> "    <attr name=\"android_" + x + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n")
                .collect(Collectors.joining()) + "</resources>\n");
        sArgs.add("-S"); sArgs.add(libRes.resolve("ids").toString());
        Path manifest = main.resolve("AndroidManifest.xml"), appRes = target.resolve("app-res");
        deleteTree(appRes);
        copyTree(main.resolve("res"), appRes);
        int kept = writePublicXml(appRes, main.resolve("java"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-S", appRes.toString()));
        cmd.addAll(sArgs);
        cmd.addAll(List.of("-I", framework.toString(), "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // other packages of the app's own code that use the app's R (copies of it, as --extra-packages makes)
        Set<String> extra = appRPackages(main.resolve("java"));
        for (Path m : manifests) extra.remove(packageOf(m));
        extra.remove(packageOf(manifest));
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Path assets = main.resolve("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) { System.err.println("aapt failed: " + String.join(" ", cmd)); System.exit(1); }

        int libs = writeLibraryRs(manifests, gen, packageOf(manifest));
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_merged_assets=" + assets + "\n"
            + "android_custom_package=" + packageOf(manifest) + "\n");
        System.out.println("[aapt] " + kept + " ids kept through public.xml; R of the app + " + extra.size() + " app packages + " + libs + " library R classes; " + (sArgs.size() / 2) + " library res dirs, "
            + macros.size() + " macros inlined, " + placeholders.size() + " newer android attrs as placeholders");
    }

    // A library's R class holds what its R.txt names (as AGP makes it), with the ids that aapt gave
    // those resources in the app's R. A name aapt did not make (say a resource only in a -v31 dir)
    // gets 0 and a warning: the library fails only if its code gets to use it.
    static int writeLibraryRs(List<Path> manifests, Path gen, String appPkg) throws IOException {
        Map<String, String> values = new HashMap<>();
        String type = "";
        List<String> lines = Files.readAllLines(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));
        Pattern cls = Pattern.compile("^\\s*public static final class ([a-z]+) \\{");
        Pattern intField = Pattern.compile("^\\s*public static final int ([A-Za-z0-9_]+)\\s*=\\s*([^;]+);");
        Pattern arrField = Pattern.compile("^\\s*public static final int\\[\\] ([A-Za-z0-9_]+)\\s*=\\s*\\{");
        for (int i = 0; i < lines.size(); i++) {
            String l = lines.get(i);
            Matcher m;
            if ((m = cls.matcher(l)).find()) type = m.group(1);
            else if ((m = intField.matcher(l)).find()) values.put(type + " " + m.group(1), m.group(2).trim());
            else if ((m = arrField.matcher(l)).find()) {
                StringBuilder sb = new StringBuilder("{");
                while (!lines.get(++i).trim().startsWith("};")) sb.append(' ').append(lines.get(i).trim());
                values.put(type + " " + m.group(1), sb.append(" }").toString());
            }
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();  // pkg -> type -> name -> decl
        int missing = 0;
        for (Path m : manifests) {
            Path rtxt = m.getParent().resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = packageOf(m);
            if (pkg.equals(appPkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.trim().split("\\s+", 4);
                if (p.length < 3) continue;
                boolean arr = p[0].equals("int[]");
                String v = values.get(p[1] + " " + p[2]);
                if (v == null) {
                    if (missing++ < 5) System.out.println("[aapt] WARNING no " + p[1] + "/" + p[2] + " for " + pkg + ".R (" + rtxt + "): 0");
                    v = arr ? "{ }" : "0";
                }
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2],
                    "        public static final int" + (arr ? "[] " : " ") + p[2] + " = " + v + ";\n");
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* made by tools/Aapt.java from R.txt */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                t.getValue().values().forEach(sb::append);
                sb.append("    }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        if (missing > 0) System.out.println("[aapt] WARNING " + missing + " R.txt names had no resource (given 0)");
        return byPkg.size();
    }

    static void readFrameworkAttrs(Path framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (!m.find()) continue;
                androidRes.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
                if (m.group(1).equals("attr")) androidAttrs.add(m.group(2));
            }
        }
        if (p.waitFor() != 0 || androidAttrs.isEmpty()) throw new IOException("aapt dump resources " + framework + " failed");
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

    static final Pattern VALUES_ELEMENT = Pattern.compile(
        "<([a-z-]+)\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</\\1>)", Pattern.DOTALL);

    // A dir for a newer API than the framework's (layout-v33, values-v31...) is left out, but what it
    // alone defines (nothing of that type and name below it) goes into the unversioned dir, so that
    // the R ids the library wants exist; references to framework resources aapt doesn't know are
    // replaced by a neutral one of the same type (see fixAndroidRefs).
    static void copyRes(Path res, Path out) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        dirs.sort(Comparator.comparingInt(Aapt::apiOf));  // unversioned and older first
        Set<String> have = new HashSet<>();
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            String base = VERSION_QUALIFIER.matcher(name).replaceAll("");
            boolean values = name.startsWith("values");
            boolean newer = apiOf(dir) > frameworkApi;
            Path od = out.resolve(newer ? base : name);
            Files.createDirectories(od);
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                String fn = f.getFileName().toString();
                if (!values) {
                    String key = base + "/" + fn.replaceFirst("\\..*$", "");
                    if (!have.add(key) && newer) continue;
                    Path of = od.resolve(fn);
                    if (fn.endsWith(".xml")) Files.writeString(of, fix(Files.readString(f), false));
                    else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String t = Files.readString(f);
                if (!newer) {
                    Matcher m = VALUES_ELEMENT.matcher(t);
                    while (m.find()) have.add(base + "/" + resType(m) + "/" + m.group(2));
                    Files.writeString(od.resolve(fn), fix(t, true));
                    continue;
                }
                StringBuilder keep = new StringBuilder();
                Matcher m = VALUES_ELEMENT.matcher(t);
                while (m.find()) if (have.add(base + "/" + resType(m) + "/" + m.group(2))) keep.append("    ").append(m.group()).append("\n");
                if (keep.length() > 0)
                    Files.writeString(od.resolve("from-" + name + "-" + fn), fix("<resources xmlns:tools=\"http://schemas.android.com/tools\">\n" + keep + "</resources>\n", true));
            }
        }
    }

    static String resType(Matcher m) {
        if (!m.group(1).equals("item")) return m.group(1);
        Matcher t = Pattern.compile("type=\"([a-z]+)\"").matcher(m.group());
        return t.find() ? t.group(1) : "item";
    }

    static int apiOf(Path dir) {
        Matcher v = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
        return v.find() ? Integer.parseInt(v.group(1)) : 0;
    }

    static final Pattern ANDROID_REF = Pattern.compile("([@?])android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    static final Map<String, String> NEUTRAL = Map.of("color", "@android:color/transparent", "drawable", "@android:color/transparent",
        "dimen", "@android:dimen/app_icon_size", "string", "@android:string/unknownName", "style", "@android:style/Theme_Material_Light",
        "attr", "?android:attr/colorForeground", "integer", "@android:integer/config_shortAnimTime", "bool", "@android:bool/config_allowActionMenuItemTextWithIcon");

    static String fixAndroidRefs(String t) {
        return replace(ANDROID_REF, t, m -> {
            String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
            if (type == null || androidRes.contains(type + "/" + m.group(3).replace('.', '_'))) return m.group();
            if (type.equals("attr") && m.group(1).equals("@")) return m.group();
            String n = NEUTRAL.get(type);
            return n != null ? n : m.group();
        });
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static Set<String> ids = new TreeSet<>();
    static Set<String> placeholders = new TreeSet<>();
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

    static String fix(String t, boolean values) {
        if (values) {
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // aapt v1 takes no fraction in <dimen>
            t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            t = MACRO.matcher(t).replaceAll("");
            t = replace(STYLEABLE, t, sm -> {
                Set<String> seen = new HashSet<>();
                String body = replace(ATTR, sm.group(2), am -> {
                    String name = am.group(1);
                    boolean unknown = name.startsWith("android:") && !androidAttrs.contains(name.substring(8));
                    if (!seen.add(name)) return "";
                    if (unknown) {
                        // an attr of a newer framework (android:lStar...): an app attr named android_X gives
                        // the same R.styleable field (S_android_X), which the library code reads; it is never set
                        placeholders.add(name.substring(8));
                        return "\n        <attr name=\"android_" + name.substring(8) + "\"/>";
                    }
                    // re-declaring a framework attr with a format is an error for aapt v1
                    return name.startsWith("android:") ? "\n        <attr name=\"" + name + "\"/>" : am.group();
                });
                return sm.group(1) + body + sm.group(3);
            });
            t = replace(STYLE_ITEM, t, im -> androidAttrs.contains(im.group(1)) ? im.group() : "");
        }
        t = replace(XML_ATTR, t, xm -> androidAttrs.contains(xm.group(1)) ? xm.group() : "");
        t = fixAndroidRefs(t);
        Matcher im = PLUS_ID.matcher(t);
        while (im.find()) ids.add(im.group(1));
        return t;
    }

    interface Fn { String apply(Matcher m); }
    static String replace(Pattern p, String t, Fn f) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static boolean isEmpty(Path dir) throws IOException { try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); } }

    // Packages of the app's code that use an R class, imported or fully qualified; the R$*.java
    // files' own packages too.
    static Set<String> appRPackages(Path java) throws IOException {
        Pattern use = Pattern.compile("\\b((?:[a-z]\\w*\\.)+)R(?:\\$\\w+\\b|\\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\\b|;)");
        Pattern pkg = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        Set<String> out = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(java)) {
            files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String t = Files.readString(f), name = f.getFileName().toString();
            Matcher pm = pkg.matcher(t);
            String own = pm.find() ? pm.group(1) : "";
            if (name.equals("R.java") || name.startsWith("R$")) { out.add(own); continue; }
            for (Matcher m = use.matcher(t); m.find(); ) out.add(m.group(1).substring(0, m.group(1).length() - 1));
        }
        out.removeIf(p -> p.equals("android") || p.startsWith("android.") || p.startsWith("java"));
        System.out.println("[aapt] app packages with an R: " + out);
        return out;
    }

    // values/public.xml for every resource that RES defines and the tree's R files give an id
    static int writePublicXml(Path res, Path java) throws IOException {
        Map<String, Long> ids = new HashMap<>();
        Pattern nested = Pattern.compile("static final class ([a-z]+)\\s*\\{");
        Pattern field = Pattern.compile("static (?:final )?int ([A-Za-z0-9_]+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        List<Path> rs;
        try (Stream<Path> s = Files.walk(java)) {
            rs = s.filter(p -> p.getFileName().toString().matches("R(\\$[a-z]+)?\\.java")).sorted().collect(Collectors.toList());
        }
        for (Path r : rs) {
            String fn = r.getFileName().toString(), type = fn.startsWith("R$") ? fn.substring(2, fn.length() - 5) : null;
            for (String l : Files.readAllLines(r)) {
                Matcher m = nested.matcher(l);
                if (m.find()) { type = m.group(1); continue; }
                if (type == null || !(m = field.matcher(l)).find()) continue;
                String v = m.group(2);
                ids.putIfAbsent(type + "/" + m.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
            }
        }
        Set<String> defined = new TreeSet<>(), valueIds = new HashSet<>();
        Pattern element = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|string-array|integer-array|array|plurals|fraction|item|drawable)\\b([^>]*?)\\bname=\\\"([^\\\"]+)\\\"([^>]*)>");
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString(), base = dir.replaceFirst("-.*", ""), name = f.getFileName().toString();
            String t = name.endsWith(".xml") ? Files.readString(f) : "";
            for (Matcher m = plusId.matcher(t); m.find(); ) defined.add("id/" + m.group(1));
            if (!base.equals("values")) { defined.add(base + "/" + name.replaceFirst("\\..*$", "")); continue; }
            for (Matcher m = element.matcher(t); m.find(); ) {
                String tag = m.group(1), attrs = m.group(2) + m.group(4), type = tag;
                if (tag.equals("item")) { Matcher tm = Pattern.compile("type=\\\"([a-z]+)\\\"").matcher(attrs); if (!tm.find()) continue; type = tm.group(1); }
                if (tag.endsWith("array")) type = "array";
                if (tag.equals("attr") && (m.group(3).startsWith("android:") || !(attrs.contains("format=") || !m.group(4).trim().endsWith("/")))) continue;
                defined.add(type + "/" + m.group(3));
                if (type.equals("id")) valueIds.add(m.group(3));
            }
        }
        // one type byte per type (the most common one), and no id given twice
        Map<String, Map<Long, Integer>> typeBytes = new HashMap<>();
        for (String d : defined) {
            Long id = ids.get(d.replace('.', '_'));
            if (id != null) typeBytes.computeIfAbsent(d.substring(0, d.indexOf('/')), k -> new HashMap<>()).merge(id >> 16, 1, Integer::sum);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- made by tools/Aapt.java from the tree's R files -->\n<resources>\n");
        Set<Long> used = new HashSet<>();
        int n = 0;
        for (String d : defined) {
            Long id = ids.get(d.replace('.', '_'));
            String type = d.substring(0, d.indexOf('/'));
            // aapt v1 gives attr the first type (0x01) and fails on any other there: attrs keep
            // aapt's ids, and no other type takes 0x01
            if (id == null || type.equals("attr") || (id >> 16 & 0xff) == 1 || !used.add(id)) continue;
            long major = Collections.max(typeBytes.get(type).entrySet(), Map.Entry.comparingByValue()).getKey();
            if (id >> 16 != major) continue;
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, d.substring(type.length() + 1), id));
            n++;
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), sb.append("</resources>\n").toString());
        // aapt v1 wants a public id declared in values, not only as a layout's @+id
        Files.writeString(res.resolve("values/public-ids.xml"), "<resources>\n" + defined.stream()
            .filter(d -> d.startsWith("id/") && !valueIds.contains(d.substring(3)))
            .map(d -> "    <item type=\"id\" name=\"" + d.substring(3) + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        return n;
    }

    static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d); else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
