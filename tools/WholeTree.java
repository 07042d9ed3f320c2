// The whole-tree compile, run by `mvn -Pwhole-tree` (see README) as:
//   java -cp CLASSPATH tools/WholeTree.java JAVA_DIR STUBS_DIR OUT_DIR PLUGINS_DIR
// (CLASSPATH: the compile class path with kotlin-compiler-embeddable, which runs kotlinc)
// Compiles every source of JAVA_DIR (the tree's R.java and R$*.java aside) and STUBS_DIR, whatever
// build-list.txt says: Kotlin first (it reads the Java sources), then javac over the Java files with
// what Kotlin made, or else the build's own classes, on the class path. Neither stops at errors:
// every error goes to OUT_DIR/errors.log as "path:line: [kotlin|java] message", the path relative to
// the repository root, sorted by path, with the counts at the end.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * Collects the Kotlin and Java sources of both trees, runs kotlinc in a child JVM through an
 * argument file, and turns the error lines of its log into "path:line: [kotlin] message" entries.
 * javac then runs in-process through the compiler API, and its ERROR diagnostics go into the same
 * list. kotlinc's exit code decides whether its output joins javac's class path. The list is
 * sorted, given a summary line and written out; rel, quote and deleteTree are the helpers for
 * paths, argument files and output folders.
 */
public class WholeTree {
    public static void main(String[] a) throws Exception {
        Path java = Paths.get(a[0]).toAbsolutePath().normalize(), stubs = Paths.get(a[1]).toAbsolutePath().normalize(),
             out = Paths.get(a[2]).toAbsolutePath().normalize(), plugins = Paths.get(a[3]).toAbsolutePath().normalize();
        // The repository root is three levels above JAVA_DIR, so /repo/app/src/java gives /repo;
        // with fewer than three ancestors a getParent returns null and this line throws
        // NullPointerException.
        Path root = java.getParent().getParent().getParent();
        String fullCp = System.getProperty("java.class.path");
        // the compiler's own jars are for running it, not for compiling against
        String cp = Arrays.stream(fullCp.split(File.pathSeparator))
            .filter(p -> !p.matches(".*/(kotlin-compiler-embeddable|kotlin-daemon-embeddable|kotlin-script-runtime|trove4j|kotlin-scripting-[a-z-]+)[^/]*\\.jar"))
            .collect(Collectors.joining(File.pathSeparator));
        Files.createDirectories(out);
        List<Path> sources = new ArrayList<>();
        // A missing STUBS_DIR or JAVA_DIR is skipped; sorting keeps the source order, and so the
        // argument files, the same from run to run.
        for (Path dir : List.of(java, stubs)) if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
            s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))
             .filter(p -> !p.getFileName().toString().equals("R.java") && !p.getFileName().toString().startsWith("R$"))
             .sorted().forEach(sources::add);
        }
        List<String> errors = new ArrayList<>();

        Path kotlinClasses = out.resolve("kotlin-classes");
        // Cleared first so classes from an earlier run can't stay on javac's class path.
        deleteTree(kotlinClasses);
        // -no-stdlib and -no-reflect leave the Kotlin runtime to come from cp; the two nullability
        // options only warn on those annotations.
        List<String> kargs = new ArrayList<>(List.of("-d", kotlinClasses.toString(), "-jvm-target", "17", "-no-stdlib", "-no-reflect",
            "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-Xnullability-annotations=@libcore.util:warn",
            "-Xplugin=" + plugins.resolve("kotlin-compose-compiler-plugin-embeddable.jar"),
            "-Xplugin=" + plugins.resolve("kotlin-parcelize-compiler.jar"),
            "-Xplugin=" + plugins.resolve("kotlin-serialization-compiler-plugin-embeddable.jar"),
            "-classpath", cp));
        sources.forEach(p -> kargs.add(p.toString()));
        // Every argument is quoted into kotlin.args and passed as "@file", so the command line
        // stays short however many sources there are.
        Files.write(out.resolve("kotlin.args"), kargs.stream().map(WholeTree::quote).collect(Collectors.toList()));
        System.out.println("[whole-tree] kotlinc: " + sources.size() + " files");
        // fullCp, not cp, because the child JVM has to load the compiler itself; stdout and stderr
        // are merged into kotlin.log.
        Process k = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx10g", "-Xss16m",
            "-cp", fullCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + out.resolve("kotlin.args"))
            .redirectErrorStream(true).redirectOutput(out.resolve("kotlin.log").toFile()).start();
        int kExit = k.waitFor();
        Pattern kErr = Pattern.compile("^(?:e: (?:file://)?)?(/[^:]+):(\\d+):\\d+:? (?:error: )?(.*)$");
        int kotlinErrors = 0;
        for (String l : Files.readAllLines(out.resolve("kotlin.log"))) {
            Matcher m = kErr.matcher(l);
            // Location lines count only as "e: " or ": error: " lines, so warnings are dropped;
            // other error lines are kept whole under "(kotlinc)".
            if (m.find() && (l.startsWith("e: ") || l.contains(": error: "))) { errors.add(rel(root, m.group(1)) + ":" + m.group(2) + ": [kotlin] " + m.group(3)); kotlinErrors++; }
            else if (l.startsWith("e: ") || l.startsWith("error: ") || l.startsWith("exception: ")) { errors.add("(kotlinc): " + l); kotlinErrors++; }
        }

        List<Path> javaFiles = sources.stream().filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        // When kotlinc fails, its partial output is left off, so Kotlin types resolve only against
        // cp.
        String javaCp = cp + File.pathSeparator + (kExit == 0 ? kotlinClasses.toString() : "");
        Path javaClasses = out.resolve("java-classes");
        deleteTree(javaClasses);
        Files.createDirectories(javaClasses);
        // -Xmaxerrs is raised so javac reports every error rather than stopping at its default
        // limit.
        List<String> jargs = new ArrayList<>(List.of("-d", javaClasses.toString(), "-cp", javaCp, "--release", "17", "-encoding", "UTF-8",
            "-proc:none", "-implicit:none", "-nowarn", "-Xmaxerrs", "1000000", "-Xlint:none"));
        javaFiles.forEach(p -> jargs.add(p.toString()));
        Files.write(out.resolve("javac.args"), jargs.stream().map(WholeTree::quote).collect(Collectors.toList()));
        System.out.println("[whole-tree] javac: " + javaFiles.size() + " files");
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diags = new DiagnosticCollector<>();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(diags, Locale.ROOT, StandardCharsets.UTF_8)) {
            // The options are the prefix of jargs before the source paths, which getTask takes
            // separately as file objects.
            List<String> opts = jargs.subList(0, jargs.size() - javaFiles.size());
            javac.getTask(null, fm, diags, opts, null, fm.getJavaFileObjectsFromPaths(javaFiles)).call();
        }
        int javaErrors = 0;
        for (Diagnostic<? extends JavaFileObject> d : diags.getDiagnostics()) {
            if (d.getKind() != Diagnostic.Kind.ERROR) continue;
            // Diagnostics with no source file are filed under "(javac)"; a diagnostic without a
            // position shows line -1.
            String src = d.getSource() == null ? "(javac)" : rel(root, d.getSource().toUri().getPath());
            errors.add(src + ":" + d.getLineNumber() + ": [java] " + d.getMessage(Locale.ROOT).replace('\n', ' '));
            javaErrors++;
        }
        // Sorted by the text before the first ':' and then by line number as an integer, so
        // "A.java:9:" comes before "A.java:10:"; entries with no line number count as 0.
        Collections.sort(errors, Comparator.comparing((String e) -> e.substring(0, Math.max(0, e.indexOf(':'))))
            .thenComparingInt(e -> { Matcher m = Pattern.compile("^[^:]*:(\\d+):").matcher(e); return m.find() ? Integer.parseInt(m.group(1)) : 0; }));
        // "(kotlinc)" and "(javac)" count here as files as well.
        long files = errors.stream().map(e -> e.substring(0, Math.max(0, e.indexOf(':')))).distinct().count();
        String summary = "kotlin errors: " + kotlinErrors + (kExit == 0 ? " (kotlinc passed)" : "") + "; java errors: " + javaErrors
            + (kExit == 0 ? "" : " (Kotlin classes taken from the build, not from this run)") + "; files with errors: " + files;
        // Appended after sorting so the summary stays the last line.
        errors.add("# " + summary);
        Files.write(out.resolve("errors.log"), errors);
        System.out.println("[whole-tree] " + summary + "; see " + out.resolve("errors.log"));
    }

    static String rel(Path root, String p) {
        Path path = Paths.get(p).toAbsolutePath().normalize();
        // A path outside the root stays absolute.
        return path.startsWith(root) ? root.relativize(path).toString() : path.toString();
    }

    /**
     * Backslashes are escaped before quotes, so C:\a"b becomes "C:\\a\"b"; the other order would
     * double the backslash added for the quote.
     */
    static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their folder, and the folder itself goes last.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
