/*
 * Tests a static recorder that generates random test inputs and logs inputs, outputs, tracked
 * variables and labels to text files, checking both the returned values and the exact file
 * contents. Each test calls init to open the writers, then drives the generators or getInput and
 * getOutput, and calls close before reading any file. The assertions depend on close flushing the
 * buffered text. Tagged values in input_data follow each other with no separator, while
 * before_data and after_data end each value with "$".
 */
package Generator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs in surefire's working directory under target/, where init() writes its default files.
class DataGeneratorTest {
    /**
     * Resolves the name against the working directory, which is where init with no arguments puts
     * its files.
     */
    private static String read(String name) throws IOException {
        return Files.readString(Path.of(name));
    }

    @Test
    void demoRecordsItsHundredStrings() throws IOException {
        // An empty argument array runs the demo, which writes 100 tagged five-letter strings, each
        // ending in a comma, with no closing newline.
        DataGenerator.main(new String[0]);
        String inputs = read("input_data.txt");
        assertTrue(inputs.matches("(java\\.lang\\.String:[a-z]{5},){100}"), inputs);
        // before_data holds the same strings untagged, each followed by "$", so
        // "java.lang.String:abcde," maps to "abcde,$".
        assertEquals(inputs.replace("java.lang.String:", "").replace(",", ",$"), read("before_data.txt"));
    }

    @Test
    void initCreatesTheSixDefaultFilesAndCloseFlushes() throws IOException {
        String[] files = {"input_data.txt", "output_data.txt", "before_data.txt", "after_data.txt", "array.txt", "label.txt"};
        for (String file : files) {
            // Deleting the files first lets the existence checks prove that init itself creates
            // all six.
            Files.deleteIfExists(Path.of(file));
        }
        DataGenerator.init();
        DataGenerator.generateInteger(7, 7);
        DataGenerator.close();
        for (String file : files) {
            assertTrue(Files.exists(Path.of(file)), file);
        }
        // finishTestCase was never called, so there is no trailing newline.
        assertEquals("int:7", read("input_data.txt"));
    }

    @Test
    void initWithThreePathsOpensAllWriters(@TempDir Path dir) throws IOException {
        Path in = dir.resolve("in.txt"), out = dir.resolve("out.txt"), label = dir.resolve("lab.txt");
        // Only the input, output and label files move to the temp paths; before_data, after_data
        // and array.txt keep their default names.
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
        // Traced, generateInteger writes "int:3", the byte and String arrays add nothing here, the
        // first recordVariable adds "1$", and finishTestCase ends the line, giving "int:31$\n".
        assertEquals("int:31$\n", Files.readString(in));
        // The changed value 2 reaches output as "2$" before getOutput appends the tagged 5.
        assertEquals("2$java.lang.Integer: 5\n", Files.readString(out));
        assertEquals("1\n", Files.readString(label));
        assertTrue(read("before_data.txt").startsWith("3$"));
        assertEquals("5$\n", read("after_data.txt"));
        // Each array is written as "[", then every element followed by a space, then "]$", with a
        // newline between arrays and none after the last.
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
        // Chars fall in 33..126, which is printable ASCII without the space.
        assertTrue(c >= 33 && c <= 126);
        assertTrue(d >= -5.0 && d <= -1.0);
        assertTrue(s.matches("[a-c]{2}"), s);
        assertEquals("int:" + n + "char:" + c + "double:" + d + "java.lang.String:" + s + "\n", read("input_data.txt"));
        // setScale(2) without a rounding mode throws unless the double has at most two decimals,
        // so -2.5 is logged as "double:-2.5" but as "-2.50$" in before_data.
        assertEquals(n + "$" + c + "$" + BigDecimal.valueOf(d).setScale(2) + "$" + s + "$\n", read("before_data.txt"));
    }

    @Test
    void patternGivesPrefixRangeLengthAndSuffixAndRecordsNothing() throws IOException {
        DataGenerator.init();
        // The pattern supplies a literal prefix, a class and one length bound, and the second
        // argument supplies the other bound, so "ID-" is followed by 3 to 6 digits.
        String id = DataGenerator.generateStringData("ID-[0-9]{3}", "{6}");
        String word = DataGenerator.generateStringData("[a-z]{5},", "{5}");
        // The bounds may come in either order: {4} with {2} still yields 2 to 4 characters.
        String swapped = DataGenerator.generateStringData("[xy]{4}", "{2}");
        String mixed = DataGenerator.generateStringData("[a-zA-Z]{40}", "{40}");
        // For two classes, the assertion accepts five characters from either class between "ab"
        // and "!".
        String twoSegments = DataGenerator.generateStringData("ab[a-z]{3}[0-9]{2}!", "{5}");
        DataGenerator.close();
        assertTrue(id.matches("ID-[0-9]{3,6}"), id);
        assertTrue(word.matches("[a-z]{5},"), word);
        assertTrue(swapped.matches("[xy]{2,4}"), swapped);
        assertTrue(mixed.matches("[a-zA-Z]{40}") && !mixed.equals(mixed.toLowerCase()), mixed);
        assertTrue(twoSegments.matches("ab[a-z0-9]{5}!"), twoSegments);
        // generateStringData returns values without recording them.
        assertEquals("", read("input_data.txt"));
    }

    @Test
    void arraysFollowLengthRangesAndRecordTheirElements() throws IOException {
        DataGenerator.init();
        // The array length falls between the bracketed bounds, and each int is logged as "int:v"
        // on its own line.
        int[] ints = DataGenerator.generateintArray("[2]", "[4]");
        char[] chars = DataGenerator.generatecharArray("[1]", "[1]");
        double[] doubles = DataGenerator.generatedoubleArray("[1]", "[1]");
        assertEquals(0, DataGenerator.generateintArray("[]", "[]").length);
        byte[] bytes = DataGenerator.generatebyteArray("[1]", "[1]");
        String[] strings = DataGenerator.generateStringArray("[2]", "[2]");
        DataGenerator.close();
        assertTrue(ints.length >= 2 && ints.length <= 4);
        StringBuilder expected = new StringBuilder();
        for (int i : ints) {
            expected.append("int:").append(i).append('\n');
        }
        expected.append("char:").append(chars[0]).append('\n').append("double:").append(doubles[0]).append('\n');
        assertTrue(read("input_data.txt").startsWith(expected.toString()), read("input_data.txt"));
        // Byte and String arrays appear only in array.txt, not in input_data.
        assertEquals("[" + bytes[0] + " ]$\n[" + strings[0] + " " + strings[1] + " ]$", read("array.txt"));
    }

    @Test
    void getInputAndGetOutputRecordScalarsAndArrays() throws IOException {
        DataGenerator.init();
        // getInput returns its argument, and a scalar is logged as class name, colon, space and
        // value.
        assertEquals(5, DataGenerator.getInput(5));
        DataGenerator.getInput(new String[]{"a", "b"});
        DataGenerator.getInput(new int[]{1, 2});
        DataGenerator.getInput(new char[]{'c'});
        DataGenerator.getInput(new double[]{1.5});
        DataGenerator.getInput(new byte[]{1});
        // null comes back unchanged and writes nothing.
        assertNull(DataGenerator.getInput(null));
        int[] result = {3};
        // getOutput returns the very same instance.
        assertSame(result, DataGenerator.getOutput(result));
        DataGenerator.getOutput("ok");
        DataGenerator.getOutput(new char[]{'d'});
        DataGenerator.getOutput(new double[]{2.5});
        DataGenerator.getOutput(new byte[]{0});
        assertNull(DataGenerator.getOutput(null));
        DataGenerator.close();
        // Arrays log only their type name here, while before_data gets the elements in list form,
        // such as "[a, b]".
        assertEquals("java.lang.Integer: 5java.lang.String[]: int[]: char[]: double[]: byte[]: ", read("input_data.txt"));
        assertEquals("5$[a, b]$[1, 2]$[c]$[1.5]$[1]$", read("before_data.txt"));
        assertEquals("int[]: java.lang.String: okchar[]: double[]: byte[]: ", read("output_data.txt"));
        assertEquals("[3]$ok$[d]$[2.5]$[0]$", read("after_data.txt"));
    }

    @Test
    void recordVariableWritesOnlyAChangedNumber() throws IOException {
        DataGenerator.init();
        // The first number for a name goes to input_data. An equal repeat, a string and null write
        // nothing, and the differing 2 goes to output_data.
        DataGenerator.recordVariable("x", 1);
        DataGenerator.recordVariable("x", 1);
        DataGenerator.recordVariable("x", "text");
        DataGenerator.recordVariable("x", null);
        DataGenerator.recordVariable("x", 2);
        DataGenerator.close();
        assertEquals("1$", read("input_data.txt"));
        assertEquals("2$", read("output_data.txt"));
    }

    @Test
    void finishTestCaseEndsLinesAndWriteLabelWritesOneOrZero() throws IOException {
        DataGenerator.init();
        DataGenerator.getInput(1);
        DataGenerator.getOutput(2);
        // Ends the current line in the input, output, before and after files.
        DataGenerator.finishTestCase();
        // true writes "1" and false writes "0", each on its own line.
        DataGenerator.writeLabel(true);
        DataGenerator.writeLabel(false);
        DataGenerator.close();
        assertEquals("java.lang.Integer: 1\n", read("input_data.txt"));
        assertEquals("java.lang.Integer: 2\n", read("output_data.txt"));
        assertEquals("1$\n", read("before_data.txt"));
        assertEquals("2$\n", read("after_data.txt"));
        assertEquals("1\n0\n", read("label.txt"));
    }
}
