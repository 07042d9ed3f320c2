// Fetches an AAR from Maven Central by its coordinates alone, for an artifact whose POM Maven can't
// read (dotsindicator's POM imports a Compose BOM that only Google's repository serves).
// Run with: java tools/FetchAar.java LOCAL_REPO AAR_FILES_DIR group:artifact:version
// The file is kept in the local repository's layout (and taken from there when it is already there),
// then copied to AAR_FILES_DIR/group/artifact/version/ for tools/UnpackAars.java.
import java.net.URI;
import java.net.http.*;
import java.nio.file.*;

public class FetchAar {
    public static void main(String[] a) throws Exception {
        String[] gav = a[2].split(":");
        String dir = gav[0].replace('.', '/') + "/" + gav[1] + "/" + gav[2];
        String name = gav[1] + "-" + gav[2] + ".aar";
        Path cached = Paths.get(a[0], dir, name);
        if (!Files.exists(cached)) {
            HttpResponse<byte[]> r = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build().send(
                    HttpRequest.newBuilder(URI.create("https://repo.maven.apache.org/maven2/" + dir + "/" + name)).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
            if (r.statusCode() != 200) throw new IllegalStateException(name + ": HTTP " + r.statusCode());
            Files.createDirectories(cached.getParent());
            Files.write(cached, r.body());
        }
        Path dest = Paths.get(a[1], gav[0].replace('.', '/'), gav[1], gav[2], name);
        Files.createDirectories(dest.getParent());
        Files.copy(cached, dest, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("[fetch-aar] " + a[2] + " -> " + dest);
    }
}
