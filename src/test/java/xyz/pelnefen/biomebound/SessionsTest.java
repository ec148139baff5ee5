/*
 * Runs the mod through scripted sessions from sessions.txt, one JUnit dynamic test per block
 * separated by a blank line and named by the block's first line. The mod is loaded once into a
 * temporary run directory with debugmode set, and each session starts its own world. Each later
 * line either runs as a console verb or is checked as a regular expression against that verb's
 * output, and named groups are kept for ${name} substitution further on.
 */
package xyz.pelnefen.biomebound;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import xyz.pelnefen.biomebound.biomebound_logic.AssignPlayerBiome;

/** Plays sessions.txt: "> " lines are verbs; others are patterns the output has, or with "!" lacks. */
class SessionsTest {
    /**
     * The field is static so that load and every session share one run directory; each session
     * makes its own world folder inside it.
     */
    @TempDir static Path run;

    @TestFactory
    Stream<DynamicTest> sessions() throws Exception {
        Files.createDirectories(run.resolve("config"));
        // The config file is written before Main.load, which hands this config directory to the
        // mod container.
        Files.writeString(run.resolve("config/biomebound-common.toml"), "debugmode = true");
        Main.load(run);
        // Splitting on a blank line means a session cannot contain an empty line, and a block with
        // no lines makes findFirst().get() throw.
        return Arrays.stream(new String(getClass().getResourceAsStream("/sessions.txt").readAllBytes()).split("\n\n"))
                .map(session -> DynamicTest.dynamicTest(session.lines().findFirst().get(), () -> assertTimeoutPreemptively(java.time.Duration.ofMinutes(1), () -> play(session))));
    }

    static void play(String session) throws Exception {
        Path world = Files.createTempDirectory(run, "world");
        Main.start(world);
        Map<String, String> names = new HashMap<>();
        String output = "";
        for (String line : session.lines().skip(1).toList()) {
            // Substitution runs before the line is classified, so a captured value can be used in
            // a verb or in a pattern.
            for (var name : names.entrySet()) line = line.replace("${" + name.getKey() + "}", name.getValue());
            // A restart reuses the same world folder, so saved files survive while the host's
            // players are cleared.
            if (line.equals("> restart")) Main.start(world);
            else if (line.equals("> clear")) AssignPlayerBiome.getGlobalData(null).players.clear();
            else if (line.startsWith("> ")) output = String.join("\n", Main.exec(line.substring(2)));
            else {
                // find searches anywhere in the output rather than matching it whole; a leading !
                // is removed and turns the check into an expectation of no match.
                Matcher matcher = Pattern.compile(line.replaceFirst("^!", "")).matcher(output);
                assertEquals(!line.startsWith("!"), matcher.find(), line + " in:\n" + output);
                // This scans the pattern text for each (?<name> group and stores what it captured.
                // For example, a line biome: (?<b>\S+) stores b for later ${b}.
                for (Matcher group = Pattern.compile("\\?<(\\w+)>").matcher(line); group.find(); ) names.put(group.group(1), matcher.group(group.group(1)));
            }
        }
    }
}
