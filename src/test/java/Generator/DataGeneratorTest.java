package Generator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs in surefire's working directory under target/, where init() writes its default files.
class DataGeneratorTest {
    private static String read(String name) throws IOException {
        return Files.readString(Path.of(name));
    }

    @Test
    void demoRecordsItsHundredStrings() throws IOException {
        DataGenerator.main(new String[0]);
        String inputs = read("input_data.txt");
        assertTrue(inputs.matches("(java\\.lang\\.String:[a-z]{5},){100}"), inputs);
        assertEquals(inputs.replace("java.lang.String:", "").replace(",", ",$"), read("before_data.txt"));
    }
}
