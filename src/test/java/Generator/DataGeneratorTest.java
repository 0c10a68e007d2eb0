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

    @Test
    void initCreatesTheSixDefaultFilesAndCloseFlushes() throws IOException {
        String[] files = {"input_data.txt", "output_data.txt", "before_data.txt", "after_data.txt", "array.txt", "label.txt"};
        for (String file : files) {
            Files.deleteIfExists(Path.of(file));
        }
        DataGenerator.init();
        DataGenerator.generateInteger(7, 7);
        DataGenerator.close();
        for (String file : files) {
            assertTrue(Files.exists(Path.of(file)), file);
        }
        assertEquals("int:7", read("input_data.txt"));
    }

    @Test
    void initWithThreePathsOpensAllWriters(@TempDir Path dir) throws IOException {
        Path in = dir.resolve("in.txt"), out = dir.resolve("out.txt"), label = dir.resolve("lab.txt");
        DataGenerator.init(in.toString(), out.toString(), label.toString());
        DataGenerator.generateInteger(3, 3);
        byte[] bytes = DataGenerator.generatebyteArray("[2]", "[2]");
        String[] strings = DataGenerator.generateStringArray("[1]", "[1]");
        DataGenerator.recordVariable("x", 1);
        DataGenerator.recordVariable("x", 2);
        DataGenerator.getOutput(5);
        DataGenerator.finishTestCase();
        DataGenerator.writeLabel(true);
        DataGenerator.close();
        assertTrue(Files.readString(in).matches("int:3(int:\\d+)+1\\$\n"), Files.readString(in));
        assertEquals("2$java.lang.Integer: 5\n", Files.readString(out));
        assertEquals("1\n", Files.readString(label));
        assertTrue(read("before_data.txt").startsWith("3$"));
        assertEquals("5$\n", read("after_data.txt"));
        assertEquals("[" + bytes[0] + " " + bytes[1] + " ]$\n[" + strings[0] + " ]$", read("array.txt"));
    }

    @Test
    void scalarInputsStayInRangeAndAreRecorded() throws IOException {
        DataGenerator.init();
        int n = DataGenerator.generateInteger(-3, 3);
        char c = DataGenerator.generateChar();
        double d = DataGenerator.generateDouble(-5.0, -1.0, 2);
        String s = DataGenerator.generateString("[a-c]{2}", "{2}");
        DataGenerator.finishTestCase();
        DataGenerator.close();
        assertTrue(n >= -3 && n <= 3);
        assertTrue(c >= 33 && c <= 126);
        assertTrue(d >= -5.0 && d <= -1.0);
        assertTrue(s.matches("[a-c]{2}"), s);
        assertEquals("int:" + n + "char:" + c + "double:" + d + "java.lang.String:" + s + "\n", read("input_data.txt"));
        assertEquals(n + "$" + c + "$" + d + "$" + s + "$\n", read("before_data.txt"));
    }
}
