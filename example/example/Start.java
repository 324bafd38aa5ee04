package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import standin.Host;

/**
 * Starts SlayCraftMod in the stand-in host: loads the mod, starts the server, logs Steve in as an op,
 * then reads Steve's chat box from standard input: a line beginning with / is a command, any other is chat.
 * What Steve receives and each screen that opens for him is printed by the host.
 */
public class Start {
    /**
     * Each input line advances the game the same way, so a line's effects show before the next
     * line is read.
     */
    public static void main(String[] args) throws IOException {
        Host host = Host.start();
        host.login("Steve", true);
        host.tick(2);
        host.renderFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The loop ends only at end of input, when readLine returns null.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.startsWith("/")) {
                host.command(line);
            } else if (!line.isEmpty()) {
                host.chat(line);
            }
            // Runs for every line, empty or not: two ticks, then one frame.
            host.tick(2);
            host.renderFrame();
        }
    }
}
