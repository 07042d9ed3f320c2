// Unpacks AARs for plain Maven (run with: java tools/UnpackAars.java AAR_FILES_DIR AARS_DIR CLASSES_DIR).
//  - every *.aar under AAR_FILES_DIR (laid out group/artifact/version/x.aar) is extracted to
//    AARS_DIR/<same relative dir>/ (res/, AndroidManifest.xml, R.txt, classes.jar, ...) for aapt;
//  - the entries of each AAR's classes.jar and libs/*.jar are extracted into CLASSES_DIR.
//    A META-INF/*.kotlin_module name already taken by another AAR is renamed (kotlinc reads
//    every META-INF/*.kotlin_module of a class path root, whatever its name); a class that two
//    AARs both contain is reported.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] a) throws IOException {
        Path files = Paths.get(a[0]), aars = Paths.get(a[1]), classes = Paths.get(a[2]);
        List<Path> list;
        try (Stream<Path> s = Files.walk(files)) {
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // the same AARs unpacked before: nothing to do (and nothing rewritten under a build that reads them)
        Path marker = classes.resolve("META-INF/unpacked-aars.txt");
        String names = list.stream().map(p -> files.relativize(p).toString()).collect(Collectors.joining("\n"));
        if (Files.exists(marker) && Files.readString(marker).equals(names)) {
            System.out.println("[unpack-aars] " + list.size() + " AARs already unpacked into " + classes);
            return;
        }
        clear(classes);
        clear(aars);
        Map<String, Path> owner = new HashMap<>();
        int dupClasses = 0;
        for (Path aar : list) {
            Path rel = files.relativize(aar.getParent());
            Path dest = aars.resolve(rel);
            extractAll(aar, dest);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) {
                try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        String name = e.getName();
                        if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module") && owner.containsKey(name)) {
                            String renamed = "META-INF/" + rel.toString().replace(File.separatorChar, '_') + ".kotlin_module";
                            System.out.println("[unpack-aars] " + name + " of " + rel + " also in " + owner.get(name) + ": saved as " + renamed);
                            name = renamed;
                        } else if (name.endsWith(".class") && owner.containsKey(name) && !name.endsWith("module-info.class")) {
                            if (dupClasses++ < 20) System.out.println("[unpack-aars] WARNING " + name + " in " + rel + " and " + owner.get(name));
                        }
                        owner.putIfAbsent(name, rel);
                        Path out = safe(classes, name);
                        Files.createDirectories(out.getParent());
                        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, names);
        System.out.println("[unpack-aars] " + list.size() + " AARs unpacked into " + classes
            + (dupClasses > 0 ? ", " + dupClasses + " duplicate classes" : ""));
    }

    private static void clear(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> all;
        try (Stream<Path> s = Files.walk(dir)) {
            all = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path p : all) if (!p.equals(dir)) Files.delete(p);
    }

    static void extractAll(Path zip, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = safe(dest, e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Path safe(Path root, String name) throws IOException {
        Path p = root.resolve(name).normalize();
        if (!p.startsWith(root.normalize())) throw new IOException("bad entry " + name);
        return p;
    }
}
