package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a format string into tokens.
 *
 * @see Token
 */
public final class FormatTokenizer {
    private static char[] keyTable;
    private static long keyMask;

    // The key table has to be set up before any of the strings below are decoded.
    static {
        initTable();
    }

    private static final Pattern identifierPattern = Pattern.compile(decodeString('\0', 84, 25).intern());
    private static final Pattern doubleQuotePattern = Pattern.compile(decodeString('\0', 109, 16).intern());
    private static final Pattern singleQuotePattern = Pattern.compile(decodeString('\u0335', 125, 16).intern());
    private static final Pattern numberPattern = Pattern.compile(decodeString('\0', 141, 15).intern());
    private static final Pattern placeholderPattern = Pattern.compile(decodeString('\ued0e', 156, 7).intern());
    private static final Pattern wordPattern = Pattern.compile(decodeString('\0', 163, 33).intern());
    private static final Pattern escapePattern = Pattern.compile(decodeString('\0', 196, 3).intern());
    private static final Pattern symbolPattern = Pattern.compile(decodeString('\0', 199, 5).intern());
    private static final List<String> keywords = Arrays.asList(
            decodeString('\u25dc', 204, 2).intern(),
            decodeString('\0', 206, 4).intern(),
            decodeString('\u3b69', 210, 4).intern(),
            decodeString('\u1fd0', 214, 6).intern(),
            decodeString('\0', 220, 5).intern(),
            decodeString('\0', 225, 3).intern(),
            decodeString('\0', 228, 5).intern()
    );

    public static List<Token> tokenize(String coordinate, String identifier, String format) {
        final List<Token> list = new ArrayList<>();
        int index = 0;
        int line = 0;
        while (index < format.length()) {
            int nextIndex = index + 1;
            char next = (nextIndex < format.length()) ? format.charAt(nextIndex) : '\0';
            char current = format.charAt(index);
            String word = null;
            switch (current) {
                case '\n':
                    line++;
                    break;
                case '%':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                case '[':
                case ']':
                case '{':
                case '}':
                    list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(format.charAt(index)), line));
                    break;
                case '<':
                case '=':
                case '>':
                    if (next == '=') {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(format.charAt(index)) + decodeString('\u9ef8', 0, 1).intern(), line));
                        index += 2;
                        continue;
                    } else {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(format.charAt(index)), line));
                    }
                    break;
                case '\"': {
                    String rest = format.substring(index);
                    Matcher quoteMatcher = doubleQuotePattern.matcher(rest);
                    if (quoteMatcher.find()) {
                        word = rest.substring(quoteMatcher.start(), quoteMatcher.end());
                    }

                    if (word == null) {
                        Logger.logError(decodeString('\0', 1, 6).intern() + coordinate, decodeString('\0', 7, 33).intern() + index + decodeString('\u9f75', 40, 4).intern() + identifier, null);
                    } else {
                        String string = word.substring(1, word.length() - 1);
                        list.add(new Token(Token.TokenType.STRING, string, line));
                        index += string.length() + 2;
                        continue;
                    }
                    break;
                }
                case '\'': {
                    String rest = format.substring(index);
                    Matcher m = singleQuotePattern.matcher(rest);
                    if (m.find()) {
                        word = rest.substring(m.start(), m.end());
                    }

                    String string = word.substring(1, word.length() - 1);
                    if (string.length() == 1) {
                        char c = string.charAt(0);
                        list.add(new Token(Token.TokenType.LITERAL, String.valueOf((int) c), line));
                    } else {
                        list.add(new Token(Token.TokenType.STRING, string, line));
                    }
                    index += string.length() + 2;
                    continue;
                }
                case '!':
                    if (next == '=') {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(format.charAt(index)) + decodeString('\u9ef8', 0, 1).intern(), line));
                        index += 2;
                        continue;
                    } else {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(format.charAt(index)), line));
                    }
                    break;
                default:
                    if (Character.isWhitespace(format.charAt(index))) {
                        break;
                    }

                    String rest = format.substring(index);
                    Token.TokenType type = Token.TokenType.WORD;
                    Matcher matcher = wordPattern.matcher(rest);
                    if (matcher.find()) {
                        word = rest.substring(matcher.start(), matcher.end());
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.IDENTIFIER;
                        matcher = identifierPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }

                        if (!TextUtils.isEmpty(word)) {
                            if (word.equals(decodeString('\0', 44, 4).intern())
                                    || word.equals(decodeString('\uab76', 48, 5).intern())) {
                                type = Token.TokenType.RESERVED_WORD;
                            } else if (keywords.contains(word)) {
                                type = Token.TokenType.KEYWORD;
                            }
                        }
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.NUMBER;
                        matcher = numberPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.LITERAL;
                        matcher = placeholderPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = symbolPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = escapePattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    if (!TextUtils.isEmpty(word)) {
                        list.add(new Token(type, word, line));
                        index += word.length();
                        continue;
                    } else {
                        Logger.logError(decodeString('\0', 1, 6).intern() + coordinate, decodeString('\u6ead', 53, 18).intern() + format.charAt(index) + decodeString('\0', 71, 13).intern() + index + decodeString('\u9f75', 40, 4).intern() + identifier, null);
                    }
            }
            index = nextIndex;
        }
        return list;
    }

    // Decodes a string stored in the key table.
    private static String decodeString(char key, int start, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (keyTable[start + i] ^ i * keyMask ^ key);
        }
        return new String(chars);
    }

    static void initTable() {
        keyTable = new char[]{};
        keyMask = -3730668877302503504L;
    }

}
