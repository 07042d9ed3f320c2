// The build list, run as: java tools/BuildList.java SRC_DIR LIST_FILE OUT_DIR
// Copies the files of SRC_DIR that LIST_FILE names into OUT_DIR (emptied first), keeping their
// relative paths, so that the build compiles those alone. LIST_FILE has one path or Ant pattern a
// line, relative to SRC_DIR ("**" any folders, "*" and "?" within a name, a trailing "/" a whole
// folder); "#" starts a comment; a line "-pattern" takes matching files out again. The tree's R.java
// and R$*.java files are never copied: aapt makes the R classes.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.*;

public class BuildList {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]), out = Paths.get(a[2]);
        List<Pattern> in = new ArrayList<>(), ex = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(a[1]))) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) continue;
            boolean minus = line.startsWith("-");
            if (minus) line = line.substring(1).trim();
            if (line.endsWith("/")) line += "**";
            (minus ? ex : in).add(toRegex(line));
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        int n = 0;
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            String name = f.getFileName().toString();
            if (name.equals("R.java") || name.startsWith("R$")) continue;
            if (in.stream().noneMatch(p -> p.matcher(rel).matches()) || ex.stream().anyMatch(p -> p.matcher(rel).matches())) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
            n++;
        }
        System.out.println("[build-list] " + n + " of " + files.size() + " files of " + src + " in the build");
    }

    static Pattern toRegex(String glob) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < glob.length(); i++) {
            char c = glob.charAt(i);
            if (c == '*' && i + 1 < glob.length() && glob.charAt(i + 1) == '*') {
                i++;
                if (i + 1 < glob.length() && glob.charAt(i + 1) == '/') { i++; sb.append("(?:.*/)?"); } else sb.append(".*");
            } else if (c == '*') sb.append("[^/]*");
            else if (c == '?') sb.append("[^/]");
            else sb.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(sb.toString());
    }
}
