import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Copies the built part of src/main/java into a generated source folder: every file except
 * those listed (one path a line, relative to src/main/java) in tools/left-out.txt.
 * kotlinc compiles whole folders, so this is how a file stays out of the build.
 *   java tools/SelectSources.java SRC LIST OUT
 */
public class SelectSources {
  public static void main(String[] args) throws IOException {
    Path src = Path.of(args[0]), out = Path.of(args[2]);
    Set<String> left = new HashSet<>();
    for (String line : Files.readAllLines(Path.of(args[1]))) {
      line = line.strip();
      if (!line.isEmpty() && !line.startsWith("#")) left.add(line.split("\\s+#")[0].strip());
    }
    Set<Path> wanted = new HashSet<>();
    try (var s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (left.contains(rel)) continue;
        Path t = out.resolve(rel);
        wanted.add(t);
        if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))
            && Files.size(t) == Files.size(f)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(out)) {
      try (var s = Files.walk(out)) {
        for (Path f : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(f)) Files.delete(f);
      }
    }
    System.out.println("[select-sources] " + wanted.size() + " files built, " + left.size() + " left out");
  }
}
