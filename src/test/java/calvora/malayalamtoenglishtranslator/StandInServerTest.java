package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import standin.StandInServer;

/** The stand-in translation service's one rule the app never reaches: a request without q. */
public class StandInServerTest {
    @Test
    public void translateWithoutQIsA400WithAnError() throws Exception {
        HttpServer server = StandInServer.start(0, Paths.get("stubs/data"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + "/translate").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{\"source\":\"en\",\"target\":\"ml\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(400, connection.getResponseCode());
            assertTrue(new String(connection.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"error\""));
        } finally {
            server.stop(0);
        }
    }
}
