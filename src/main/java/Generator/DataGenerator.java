/*
 * Generates random test inputs (integers, printable characters, rounded doubles, pattern-shaped
 * strings and arrays) and records them in several text files. It also records observed outputs,
 * numeric variable changes and pass/fail labels. All methods share static writers, one Random and
 * a variable map, which init must create first. The generate and record methods write through
 * these, and close must run last so buffered text reaches disk. Type-tagged entries go to the
 * input and output files, bare values ending in "$" go to the before and after data files, and
 * finishTestCase ends the current line in those four files so each test case fills one line.
 */
package Generator;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataGenerator {
    /**
     * Writers for the type-tagged input and output records; each init call opens them fresh,
     * truncating any existing file.
     */
    public static BufferedWriter inputWriter;
    public static BufferedWriter outputWriter;
    /**
     * Writers for bare values separated by "$", kept apart from the type-tagged files so the
     * values can be read back without type names.
     */
    public static BufferedWriter inputDataWriter;
    public static BufferedWriter outputDataWriter;
    /**
     * Byte and string arrays are listed here instead of in the input files; the label writer gets
     * one 0 or 1 per line.
     */
    public static BufferedWriter arrayWriter;
    public static BufferedWriter labelWriter;
    public static String inputFile;
    public static String outputFile;
    /**
     * The three-argument init does not reassign these three paths, so it always opens the data and
     * array files at these defaults; the no-argument init sets them to the same values.
     */
    public static String inputData = "./before_data.txt";
    public static String outputData = "./after_data.txt";
    public static String arrayData = "./array.txt";
    public static String labelFile;
    /**
     * Created by init; every generate method except the pattern-string ones draws from it, so
     * those throw a NullPointerException if called before init.
     */
    private static Random random;
    /**
     * Maps a variable name to the string form of the first numeric value recorded under it.
     */
    private static HashMap<String,String> variables;

    // initialize the input writer, output writer and random generator
    public static void init() {
        // All six writers are opened inside one try, so if one FileWriter constructor throws, the
        // trace is printed and the writers after it, the Random and the map are left unassigned.
        inputFile = "./input_data.txt";
        outputFile = "./output_data.txt";
        inputData= "./before_data.txt";
        outputData="./after_data.txt";
        arrayData="./array.txt";
        labelFile="./label.txt";
        try {
            inputWriter = new BufferedWriter(new FileWriter(inputFile));
            outputWriter = new BufferedWriter(new FileWriter(outputFile));
            inputDataWriter= new BufferedWriter(new FileWriter(inputData));
            outputDataWriter=new BufferedWriter(new FileWriter(outputData));
            arrayWriter=new BufferedWriter(new FileWriter(arrayData));
            labelWriter=new BufferedWriter(new FileWriter(labelFile));
            random = new Random();
            variables=new HashMap<>();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same setup as the no-argument init, but with caller-chosen paths for the input, output and
     * label files.
     */
    public static void init(String inputFilePath, String outputFilePath,String labelFilePath) {
        try {
            inputWriter = new BufferedWriter(new FileWriter(inputFilePath));
            outputWriter = new BufferedWriter(new FileWriter(outputFilePath));
            inputDataWriter= new BufferedWriter(new FileWriter(inputData));
            outputDataWriter=new BufferedWriter(new FileWriter(outputData));
            arrayWriter=new BufferedWriter(new FileWriter(arrayData));
            labelWriter=new BufferedWriter(new FileWriter(labelFilePath));
            random = new Random();
            variables=new HashMap<>();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Closing a BufferedWriter flushes it, so records only reach the files once this runs; the
     * null checks let it run after an init that stopped early.
     */
    public static void close() {
        try {
            if (inputWriter != null) {
                inputWriter.close();
            }
            if (outputWriter != null) {
                outputWriter.close();
            }
            if (inputDataWriter!=null) {
                inputDataWriter.close();
            }
            if(outputDataWriter!=null){
                outputDataWriter.close();
            }
            if(labelWriter!=null){
                labelWriter.close();
            }
            if(arrayWriter!=null){
                arrayWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a string from a small pattern without recording it. Text before the first bracket or
     * brace is a fixed prefix, each [..] group adds usable characters, each {n} adds n to the
     * length, and text after the last } is a fixed suffix. Only the length is taken from maxValue.
     * For minValue "x[a-c]{2}y" and maxValue "{4}", the result is "x", then two to four characters
     * from "abc", then "y".
     */
    public static String generateStringData(String minValue,String maxValue) {
        int minLength = getMinLength(minValue);
        int maxLength = getMaxLength(maxValue);
        String charRange = extractCharRange(minValue);
        String prefix = getPrefix(minValue);
        String suffix = getSuffix(minValue);

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(generateRandomString(minLength, maxLength, charRange));
        sb.append(suffix);
        String randomString=sb.toString();
        return randomString;
    }

    /**
     * Same construction as generateStringData(String, String), but the result is also recorded.
     * The input file gets "java.lang.String:" plus the value and the before-data file gets the
     * value plus "$", with no line break, so init must have run.
     */
    public static String generateString(String minValue,String maxValue){//对象是minValue
        int minLength = getMinLength(minValue);
        int maxLength = getMaxLength(maxValue);
        String charRange = extractCharRange(minValue);
        String prefix = getPrefix(minValue);
        String suffix = getSuffix(minValue);

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(generateRandomString(minLength, maxLength, charRange));
        sb.append(suffix);
        String randomString=sb.toString();

        try{
            inputWriter.write(randomString.getClass().getName()+":"+randomString);
            inputDataWriter.write(randomString+"$");
        }catch(Exception e){
            e.printStackTrace();
        }
        return randomString;
    }
    /**
     * The regex takes the run of characters at the start that contains no [ or {; for "[a-z]{5},"
     * the match fails and the prefix is empty.
     */
    private static String getPrefix(String pattern) {
        StringBuilder prefix = new StringBuilder();

        Pattern prefixPattern = Pattern.compile("^[^\\[\\{]+");
        Matcher matcher = prefixPattern.matcher(pattern);

        if (matcher.find()) {
            prefix.append(matcher.group(0));
        }

        return prefix.toString();
    }

    /**
     * find scans left to right and the group may not contain }, so the match starts at the last }
     * and the suffix is everything after it. For "[a-z]{5}," it is ",", and with no } it is empty.
     */
    public static String getSuffix(String pattern) {
        StringBuilder suffix = new StringBuilder();

        Pattern suffixPattern = Pattern.compile("\\}([^}]*)$");
        Matcher matcher = suffixPattern.matcher(pattern);

        if (matcher.find()) {
            suffix.append(matcher.group(1));
        }

        return suffix.toString();
    }

    /**
     * Adds up every {n} in the pattern, so "[a-z]{2}[0-9]{3}" gives 5 and a pattern without braces
     * gives 0. A number too large for int stops parsing with a printed trace and returns the sum
     * so far.
     */
    private static int getMinLength(String minValue) {
        int minLength=0;
        try {
            Pattern pattern = Pattern.compile("\\{\\d+}");  // 正则表达式模式，匹配 {数字} 格式
            Matcher matcher = pattern.matcher(minValue);

            while (matcher.find()) {
                String match = matcher.group();
                int value = Integer.parseInt(match.substring(1, match.length() - 1));
                minLength += value;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return minLength;
    }

    /**
     * Same summing as getMinLength, applied to the maximum pattern.
     */
    private static int getMaxLength(String maxValue) {
        int maxLength=0;
        try {
            Pattern pattern = Pattern.compile("\\{\\d+}");  // 正则表达式模式，匹配 {数字} 格式
            Matcher matcher = pattern.matcher(maxValue);

            while (matcher.find()) {
                String match = matcher.group();
                int value = Integer.parseInt(match.substring(1, match.length() - 1));
                maxLength += value;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return maxLength;
    }

    /**
     * Concatenates the characters of every [..] group in order; repeats are kept, so a character
     * listed twice is picked twice as often.
     */
    private static String extractCharRange(String value){
        StringBuilder charRangeBuilder = new StringBuilder();
        try {
            Pattern pattern = Pattern.compile("\\[([^\\]]+)]");  // 正则表达式模式，匹配 [内容] 格式
            Matcher matcher = pattern.matcher(value);

            while (matcher.find()) {
                String match = matcher.group();
                String range = match.substring(1, match.length() - 1);

                // Inside a group with a dash, each token is either x-y, expanded to every char
                // from x to y, or a single char kept as is, so "a-c0" yields "abc0". A group with
                // no dash is copied verbatim.
                if (range.contains("-")) {
                    Matcher rangeMatcher = Pattern.compile("(.)-(.)|.").matcher(range);
                    while (rangeMatcher.find()) {
                        // Generate all characters within each range, and other characters as they are
                        charRangeBuilder.append(rangeMatcher.group(1) == null ? rangeMatcher.group()
                                : generateCharacterRange(rangeMatcher.group(1), rangeMatcher.group(2)));
                    }
                } else {
                    charRangeBuilder.append(range);
                }
            }
        }catch(Exception e){
           e.printStackTrace();
        }
        String charRange = charRangeBuilder.toString();
        return charRange;
    }

    /**
     * Walks char codes from start to end inclusive; if start is after end, as in "z-a", the loop
     * never runs and the range adds nothing.
     */
    private static String generateCharacterRange(String startRange, String endRange) {
        StringBuilder sb = new StringBuilder();
        char startChar = startRange.charAt(0);
        char endChar = endRange.charAt(0);

        for (char c = startChar; c <= endChar; c++) {
            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Swapping first means reversed bounds still work: min 5 and max 2 become 2 and 5, and length
     * = nextInt(4) + 2 lies in 2..5. This method uses its own Random instance, not the shared one.
     * Each character is picked uniformly from charRange. A length of 0 gives an empty result, and
     * an empty charRange with a positive length makes nextInt throw IllegalArgumentException.
     */
    private static String generateRandomString(int minLength, int maxLength, String charRange) {
        if (maxLength < minLength) {
            int temp = maxLength;
            maxLength = minLength;
            minLength = temp;
        }

        StringBuilder sb = new StringBuilder();
        Random random = new Random();

        int length = random.nextInt(Math.abs(maxLength - minLength) + 1) + minLength;

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(charRange.length());
            sb.append(charRange.charAt(index));
        }

        return sb.toString();
    }

    /**
     * Demonstration run: with "[a-z]{5}," and "{5}" both lengths are 5, so each of the 100 strings
     * is five lowercase letters followed by a comma. All of them land on one line of the input
     * files, since finishTestCase is not called.
     */
    public static void main(String[] args){
        String minValue = "[a-z]{5},";
        String maxValue = "{5}";
        String charRange=extractCharRange(minValue);
        System.out.println("hi:"+charRange);
        init();
        for(int i=0;i<100;i++){
            String result = generateString(minValue, maxValue);
            System.out.println(result);
        }
        close();
    }


    // generate an integer between min and max (both inclusive)
    public static int generateInteger(int lower, int upper) {
        // The bound is the count of values in the range: lower 1 and upper 6 give nextInt(6) in
        // 0..5, shifted to 1..6. An upper below lower makes the bound zero or negative, and
        // nextInt throws. Unlike generateIntegerData, the type-tagged entry gets no line break.
        int num = random.nextInt((upper - lower) + 1) + lower;
        /*
        记录这么一个随机数的生成
         */
        try{
            inputWriter.write(int.class.getName()+":"+num);
            inputDataWriter.write(num+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return num;
    }
    // will generate letters with ASCII code from 33 to 126
    public static char generateChar() {
        // nextInt(94) gives 0..93, and adding 33 gives 33..126, the printable ASCII characters
        // from '!' to '~' without space.
        int index = random.nextInt(94) + 33;
        char ch = (char) index;
        /*
        记录当前的索引值
         */
        try{
            inputWriter.write(char.class.getName()+":"+ch);
            inputDataWriter.write(ch+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return ch;
    }
    // generate a double between lower and upper with scale digits after the decimal point
    public static double generateDouble(double lower, double upper, int scale) {
        // nextDouble lies in [0, 1), so num lies in [lower, upper) before rounding, but rounding
        // can reach upper: 99.996 at scale 2 becomes 100.00. Building the BigDecimal from
        // String.valueOf keeps the short decimal form, so 2.675 rounds half up to 2.68.
        double num = random.nextDouble() * (upper - lower) + lower;
        BigDecimal b = new BigDecimal(String.valueOf(num));
        b = b.setScale(scale, BigDecimal.ROUND_HALF_UP);
        /*
        记录double 的类别信息
         */
        try{
            inputWriter.write(double.class.getName()+":"+b.doubleValue());
            // The data file gets the BigDecimal text, which keeps trailing zeros ("100.00"), while
            // the input file gets the double form ("100.0").
            inputDataWriter.write(b+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return b.doubleValue();
    }
    // record the type and value of an output
    public static <T> T getOutput(T object) {
        // Returns its argument unchanged so a call can wrap the expression being checked; null is
        // passed through and nothing is written. The type label goes to the output file, and the
        // value text, ended by "$", goes to the after-data file.
        if (object == null) {
            return null;
        }

        try {
            // Object arrays print their elements with Arrays.toString, so nested arrays appear as
            // their default object text. Primitive arrays other than the five listed, such as
            // long[] or float[], match no branch and are not recorded.
            if (object.getClass().isArray()) {
                // 处理数组类型的记录
                if (object instanceof Object[]) {
                    // 对象数组
                    outputWriter.write(object.getClass().getComponentType().getName() + "[]: ");
                    // 将所有数据转换为字符串
                    outputDataWriter.write(Arrays.toString((Object[]) object)+'$');
                } else if (object instanceof int[]) {
                    // int 数组
                    outputWriter.write("int[]: ");
                    outputDataWriter.write(Arrays.toString((int[]) object)+'$');
                } else if (object instanceof boolean[]) {
                    // boolean 数组
                    outputWriter.write("boolean[]: ");
                    outputDataWriter.write(Arrays.toString((boolean[]) object)+'$');
                } else if (object instanceof char[]) {
                    outputWriter.write("char[]: ");
                    outputDataWriter.write(Arrays.toString((char[]) object)+'$');
                } else if (object instanceof double[]) {
                    outputWriter.write("double[]: ");
                    outputDataWriter.write(Arrays.toString((double[]) object)+'$');
                } else if (object instanceof byte[]) {
                    outputWriter.write("byte[]: ");
                    outputDataWriter.write(Arrays.toString((byte[]) object)+'$');
                }
            } else {
                // 处理非数组类型的记录
                outputWriter.write(object.getClass().getName() + ": " + object);
                outputDataWriter.write(object+"$");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return object;
    }

    // record the basic information about the input parameters
    public static <T> T getInput(T object) {
        // Input-side twin of getOutput: the type label goes to the input file and the value text
        // to the before-data file, with the same array branches and the same null pass-through.
        if (object == null) {
            return null;
        }

        try {
            if (object.getClass().isArray()) {
                // 处理数组类型的记录
                if (object instanceof Object[]) {
                    // 对象数组
                    inputWriter.write(object.getClass().getComponentType().getName() + "[]: ");
                    // 将所有数据转换为字符串
                    inputDataWriter.write(Arrays.toString((Object[]) object)+"$");
                } else if (object instanceof int[]) {
                    // int 数组
                    inputWriter.write("int[]: ");
                    inputDataWriter.write(Arrays.toString((int[]) object)+"$");
                } else if (object instanceof boolean[]) {
                    // boolean 数组
                    inputWriter.write("boolean[]: ");
                    inputDataWriter.write(Arrays.toString((boolean[]) object)+"$");
                } else if (object instanceof char[]) {
                    inputWriter.write("char[]: ");
                    inputDataWriter.write(Arrays.toString((char[]) object)+"$");
                } else if (object instanceof double[]) {
                    inputWriter.write("double[]: ");
                    inputDataWriter.write(Arrays.toString((double[]) object)+"$");
                } else if (object instanceof byte[]) {
                    inputWriter.write("byte[]: ");
                    inputDataWriter.write(Arrays.toString((byte[]) object)+"$");
                }
            } else {
                // 处理非数组类型的记录
                inputWriter.write(object.getClass().getName() + ": " + object);
                inputDataWriter.write(object+"$");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return object;
    }

    // record current key-value memory
    // 检查是否是**number**类型的
    public static <T> void recordVariable(String name, T value){
        // Only Number subclasses are tracked. The first value seen for a name is stored, and a
        // later value whose string form differs writes the stored value to the input file and the
        // new one to the output file. The map entry is not replaced, so each later call compares
        // against the first value. Comparison is by string: Integer 5 and Long 5 match, but 5 and
        // 5.0 do not.
        if(value==null)
            return;
        if(!Number.class.isAssignableFrom(value.getClass()))
            return;
        if(variables.containsKey(name)){
            if(!variables.get(name).equals(value.toString())){
                try{
                    inputWriter.write(variables.get(name)+"$");
                    outputWriter.write(value+"$");
                }catch(IOException exception){
                    exception.printStackTrace();
                }
            }
        }else{
            variables.put(name,value.toString());
        }
    }

    // add a new line in input and output writer
    public static void finishTestCase(){
        // Ends the current line in the four input and output files, but not in the array or label
        // files.
        try{
            inputWriter.newLine();
            outputWriter.newLine();
            inputDataWriter.newLine();
            outputDataWriter.newLine();
        }catch(IOException exception){
            exception.printStackTrace();
        }
    }

    // record the function's result status
   public static void writeLabel(boolean flag){
        // Writes one line per call, "1" for true and "0" for false, into the label file.
        try{
            if(flag){
                labelWriter.write("1");
            }else{
                labelWriter.write("0");
            }
            labelWriter.newLine();
        }catch(IOException exception) {
            exception.printStackTrace();
        }
   }

    /**
     * parseLengthRange reads both bounds: "[3]" and "[7]" give a length of nextInt(5) + 3, that is
     * 3..7, and a max below the min makes nextInt throw. Each element is recorded by
     * generateIntegerData as it is drawn.
     */
    public static int[] generateintArray(String minValue, String maxValue) {
        int minLength = parseLengthRange(minValue);
        int maxLength = parseLengthRange(maxValue);
        int length = random.nextInt(maxLength - minLength + 1) + minLength;
        int[] intArray = generateIntArray(length);
        return intArray;
    }

    /**
     * Elements come from generateCharData, which records each one in the input files.
     */
    public static char[] generatecharArray(String minValue, String maxValue) {
        int minLength = parseLengthRange(minValue);
        int maxLength = parseLengthRange(maxValue);
        int length = random.nextInt(maxLength - minLength + 1) + minLength;
        char[] charArray = generateCharArray(length);
        return charArray;
    }

    /**
     * Elements are doubles from 0.0 to 100.0 rounded to two places, each recorded in the input
     * files by generateDoubleData.
     */
    public static double[] generatedoubleArray(String minValue, String maxValue) {
        int minLength = parseLengthRange(minValue);
        int maxLength = parseLengthRange(maxValue);
        int length = random.nextInt(maxLength - minLength + 1) + minLength;
        double[] doubleArray = generateDoubleArray(length);
        return doubleArray;
    }
    /**
     * Bytes are 0 or 1 and go to the array file rather than the input files.
     */
    public static byte[] generatebyteArray(String minValue, String maxValue) {
        int minLength = parseLengthRange(minValue);
        int maxLength = parseLengthRange(maxValue);
        int length = random.nextInt(maxLength - minLength + 1) + minLength;
        byte[] byteArray=generateByteArrayRange(length);
        return byteArray;
    }
    /**
     * Strings are five to ten lowercase letters, listed in the array file rather than the input
     * files.
     */
    public static String[] generateStringArray(String minValue, String maxValue) {
        int minLength = parseLengthRange(minValue);
        int maxLength = parseLengthRange(maxValue);
        int length = random.nextInt(maxLength - minLength + 1) + minLength;
        String[] stringArray = generateStringArray(length);
        return stringArray;
    }
    // 解析 minValue 和 maxValue 中的数组长度范围
    public static int parseLengthRange(String input) {
        // Reads the text between the first [ and the first ], so "[ 4 ]" gives 4 and "[]" gives 0.
        // Text that is not an integer throws NumberFormatException, and a string with no ] makes
        // substring throw, since endIndex is -1.
        int startIndex = input.indexOf('[') + 1;
        int endIndex = input.indexOf(']');
        String lengthStr = input.substring(startIndex, endIndex).trim();
        if (lengthStr.isEmpty()) {
            lengthStr = "0"; // 如果未指定长度，使用默认值为 0
        }
        int length = Integer.parseInt(lengthStr);
        return length;
    }

    /**
     * The array as a whole is not recorded; each element is written as it is drawn, with "int:"
     * and the value on its own line in the input file.
     */
    public static int[] generateIntArray(int length) {
        int[] array = new int[length];
        for (int i = 0; i < length; i++) {
            array[i] = generateIntegerData(0,100); // 生成随机的 int 数据，可以根据需求调整范围
        }
        return array;
    }

    public static char[] generateCharArray(int length) {
        char[] array = new char[length];
        for (int i = 0; i < length; i++) {
            array[i] = generateCharData(); // 生成随机的 char 数据，可以根据需求调整范围
        }
        return array;
    }

    public static double[] generateDoubleArray(int length) {
        double[] array = new double[length];
        for (int i = 0; i < length; i++) {
            array[i] = generateDoubleData(0.0,100.0,2); // 生成随机的 double 数据，可以根据需求调整范围
        }
        return array;
    }
    /**
     * Each byte comes from nextInt(2), so it is 0 or 1. The array file gets one entry such as "[0
     * 1 1 ]$" followed by a line break.
     */
    public static byte[] generateByteArrayRange(int length) {
        byte[] array = new byte[length];
        try{
            arrayWriter.write("[");
            for (int i = 0; i < length; i++) {
                byte randomByte = (byte)random.nextInt(2);
                array[i] = randomByte;
                arrayWriter.write(randomByte + " ");
            }
            arrayWriter.write("]$\n");
        }catch(IOException e){
            e.printStackTrace();
        }
        return array;
    }

    /**
     * nextBytes fills each byte across the whole -128..127 range, logged in the same bracketed,
     * "$"-terminated form as generateByteArrayRange.
     */
    public static byte[] generateByteArray(int length) {
        byte[] array = new byte[length];
        random.nextBytes(array);
        try{
            arrayWriter.write("[");
            for (byte b : array) {
                arrayWriter.write(b + " ");
            }
            arrayWriter.write("]$\n");
        }catch(IOException e){
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Elements are written to the array file as "[abc defgh ]$" with no line break after it; the
     * strings are not recorded in the input files.
     */
    public static String[] generateStringArray(int length) {
        String[] array = new String[length];
        for (int i = 0; i < length; i++) {
            array[i] = generateStringData(); // 生成随机的 String 数据，可以根据需求调整生成方式
        }
        try{
            arrayWriter.write("[");
            for (String b : array) {
                arrayWriter.write(b+" ");
            }
            arrayWriter.write("]$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Same draw as generateInteger, but the type-tagged entry ends with a line break, so each
     * element of an int array sits on its own line in the input file.
     */
    public static int generateIntegerData(int lower, int upper) {
        int num = random.nextInt(upper - lower + 1) + lower;
        /*
        记录这么一个随机数的生成
         */
        try{
            inputWriter.write(int.class.getName()+":"+num+'\n');
            inputDataWriter.write(num+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same 33..126 draw as generateChar, with a line break after the type-tagged entry.
     */
    public static char generateCharData() {
        int index = random.nextInt(94) + 33;
        char ch = (char) index;
        /*
        记录当前的索引值
         */
        try{
            inputWriter.write(char.class.getName()+":"+ch+'\n');
            inputDataWriter.write(ch+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return ch;
    }

    /**
     * Same rounding as generateDouble (42.3456 at scale 2 gives 42.35), with a line break after
     * the type-tagged entry.
     */
    public static double generateDoubleData(double lower, double upper, int scale) {
        double num = random.nextDouble() * (upper - lower) + lower;
        BigDecimal b = new BigDecimal(String.valueOf(num));
        b = b.setScale(scale, BigDecimal.ROUND_HALF_UP);
        /*
        记录double 的类别信息
         */
        try{
            inputWriter.write(double.class.getName()+":"+b.doubleValue()+'\n');
            inputDataWriter.write(b+"$");
        }catch(IOException e){
            e.printStackTrace();
        }
        return b.doubleValue();
    }

    /**
     * Unlike the numeric generators, nothing is written here; generateStringArray logs the
     * finished strings.
     */
    public static String generateStringData() {
        // Generate a random length between 5 and 10 (inclusive) for each string
        int length = random.nextInt(6) + 5;
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            sb.append(generateLowercaseChar());
        }
        return sb.toString();
    }

    // Helper function to generate a random lowercase character
    public static char generateLowercaseChar() {
        // 'z' - 'a' + 1 is 26, so nextInt gives 0..25, and adding 'a' maps that to 'a'..'z'.
        return (char) (random.nextInt('z' - 'a' + 1) + 'a');
    }

}
