/*
 * Turns a source string into a list of Token objects, scanning left to right and stamping each
 * token with a zero-based line number. Single characters are classified by a switch, while quoted
 * text and all other input are matched by precompiled patterns applied to the rest of the string,
 * tried in a fixed order where the first non-empty match sets the token type. Every pattern,
 * keyword and log text is produced by decodeString from a char table and long mask that initTable
 * fills in, so the static block must run before the field initializers that decode. Input that
 * nothing matches is reported through Logger.logError and skipped one character at a time.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a script into tokens.
 *
 * @see Token
 */
public final class FormatTokenizer {
    /**
     * Encoded characters read by decodeString at an offset and length; null until initTable runs.
     */
    private static char[] keyTable;
    /**
     * Mixed into each decoded character, multiplied by the character's position within the string.
     */
    private static long keyMask;

    // The key table has to be set up before any of the strings below are decoded.
    static {
        // Static initializers run in textual order, so this block must stay above the pattern
        // fields; moved below them, decodeString would read a null table.
        initTable();
    }

    /**
     * Each pattern is compiled once from a decoded string; the three numbers are the decode key,
     * the start offset into keyTable and the character count.
     */
    private static final Pattern identifierPattern = Pattern.compile(decodeString('\0', 84, 25).intern());
    private static final Pattern doubleQuotePattern = Pattern.compile(decodeString('\0', 109, 16).intern());
    private static final Pattern singleQuotePattern = Pattern.compile(decodeString('\u0335', 125, 16).intern());
    private static final Pattern numberPattern = Pattern.compile(decodeString('\0', 141, 15).intern());
    private static final Pattern integerPattern = Pattern.compile(decodeString('\ued0e', 156, 7).intern());
    private static final Pattern classLiteralPattern = Pattern.compile(decodeString('\0', 163, 33).intern());
    private static final Pattern andPattern = Pattern.compile(decodeString('\0', 196, 3).intern());
    private static final Pattern orPattern = Pattern.compile(decodeString('\0', 199, 5).intern());
    /**
     * Fixed-size list checked with contains in tokenize to promote an identifier match to KEYWORD.
     */
    private static final List<String> keywords = Arrays.asList(
            decodeString('\u25dc', 204, 2).intern(),
            decodeString('\0', 206, 4).intern(),
            decodeString('\u3b69', 210, 4).intern(),
            decodeString('\u1fd0', 214, 6).intern(),
            decodeString('\0', 220, 5).intern(),
            decodeString('\0', 225, 3).intern(),
            decodeString('\0', 228, 5).intern()
    );

    /**
     * Builds the token list in one pass; tag and name are used only in error messages, and code
     * must not be null. Branches that consume more than one character set index themselves and
     * continue, skipping the single-character advance at the bottom of the loop.
     */
    public static List<Token> tokenize(String tag, String name, String code) {
        final List<Token> list = new ArrayList<>();
        int index = 0;
        // Counts newline characters seen so far, so the first line is 0.
        int line = 0;
        while (index < code.length()) {
            int nextIndex = index + 1;
            // Lookahead character, or '\0' at the end of input, so the two-character checks below
            // never read past the string.
            char next = (nextIndex < code.length()) ? code.charAt(nextIndex) : '\0';
            char current = code.charAt(index);
            String word = null;
            switch (current) {
                // Only '\n' advances the line count; other whitespace, including '\r', is skipped
                // in the default branch.
                case '\n':
                    line++;
                    break;
                // Each of these characters always becomes a one-character SYMBOL token.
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
                    list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(index)), line));
                    break;
                case '<':
                case '=':
                case '>':
                    // When '=' follows, the pair is emitted as one symbol and both characters are
                    // consumed, so the '=' is not seen again on its own.
                    if (next == '=') {
                        // The token text is the current character followed by a one-character
                        // decoded string.
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(index)) + decodeString('\u9ef8', 0, 1).intern(), line));
                        index += 2;
                        continue;
                    } else {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(index)), line));
                    }
                    break;
                case '\"': {
                    String rest = code.substring(index);
                    Matcher quoteMatcher = doubleQuotePattern.matcher(rest);
                    // find searches the whole remaining input, and the first match found is taken
                    // as the quoted text.
                    if (quoteMatcher.find()) {
                        word = rest.substring(quoteMatcher.start(), quoteMatcher.end());
                    }

                    // With no match the error is logged, and the break advances past the quote
                    // alone, so the following text is scanned as ordinary input.
                    if (word == null) {
                        Logger.logError(decodeString('\0', 1, 6).intern() + tag, decodeString('\0', 7, 33).intern() + index + decodeString('\u9f75', 40, 4).intern() + name, null);
                    } else {
                        // Drops the first and last characters of the match, which are taken to be
                        // the delimiters.
                        String string = word.substring(1, word.length() - 1);
                        list.add(new Token(Token.TokenType.STRING, string, line));
                        // Advances by the inner length plus the two dropped delimiters, which
                        // equals the length of the match.
                        index += string.length() + 2;
                        continue;
                    }
                    break;
                }
                case '\'': {
                    String rest = code.substring(index);
                    Matcher m = singleQuotePattern.matcher(rest);
                    if (m.find()) {
                        word = rest.substring(m.start(), m.end());
                    }
                    if (word == null) {
                        Logger.logError(decodeString('\0', 1, 6).intern() + tag, decodeString('\0', 7, 33).intern() + index + decodeString('\u9f75', 40, 4).intern() + name, null);
                        break;
                    }

                    String string = word.substring(1, word.length() - 1);
                    // A single enclosed character becomes a LITERAL holding its numeric code: for
                    // 'A' the inner text is "A", (int) 'A' is 65, the token text is "65", and
                    // index moves ahead by 3.
                    if (string.length() == 1) {
                        char c = string.charAt(0);
                        list.add(new Token(Token.TokenType.LITERAL, String.valueOf((int) c), line));
                    } else {
                        list.add(new Token(Token.TokenType.STRING, string, line));
                    }
                    // Both branches consume the whole match, delimiters included.
                    index += string.length() + 2;
                    continue;
                }
                // Handled like '<', '=' and '>': a following '=' is merged into a two-character
                // symbol.
                case '!':
                    if (next == '=') {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(index)) + decodeString('\u9ef8', 0, 1).intern(), line));
                        index += 2;
                        continue;
                    } else {
                        list.add(new Token(Token.TokenType.SYMBOL, String.valueOf(code.charAt(index)), line));
                    }
                    break;
                default:
                    // Whitespace produces no token and is skipped one character at a time.
                    if (Character.isWhitespace(code.charAt(index))) {
                        break;
                    }

                    String rest = code.substring(index);
                    // Starts as WORD for the first pattern; each later attempt resets the type
                    // before trying, so the type always belongs to the pattern that produced the
                    // word.
                    Token.TokenType type = Token.TokenType.WORD;
                    Matcher matcher = classLiteralPattern.matcher(rest);
                    if (matcher.find()) {
                        word = rest.substring(matcher.start(), matcher.end());
                    }

                    // TextUtils.isEmpty is true for null and for an empty match, so a zero-length
                    // match falls through to the next pattern instead of producing an empty token.
                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.IDENTIFIER;
                        matcher = identifierPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }

                        if (!TextUtils.isEmpty(word)) {
                            // Two decoded strings outrank the keyword list and yield
                            // RESERVED_WORD; any other identifier match stays IDENTIFIER unless it
                            // is in keywords.
                            if (word.equals(decodeString('\0', 44, 4).intern())
                                    || word.equals(decodeString('\uab76', 48, 5).intern())) {
                                type = Token.TokenType.RESERVED_WORD;
                            } else if (keywords.contains(word)) {
                                type = Token.TokenType.KEYWORD;
                            }
                        }
                    }

                    // Tried only after neither earlier pattern matched.
                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.NUMBER;
                        matcher = numberPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    // A match here is typed LITERAL, unlike the NUMBER type used just above.
                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.LITERAL;
                        matcher = integerPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    // Both remaining patterns give SYMBOL tokens; this one is tried before the one
                    // held in andPattern.
                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = orPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    if (TextUtils.isEmpty(word)) {
                        type = Token.TokenType.SYMBOL;
                        matcher = andPattern.matcher(rest);
                        if (matcher.find()) {
                            word = rest.substring(matcher.start(), matcher.end());
                        }
                    }

                    // The first non-empty match is emitted and consumed whole, so a
                    // multi-character token never yields a second token from its tail.
                    if (!TextUtils.isEmpty(word)) {
                        list.add(new Token(type, word, line));
                        index += word.length();
                        continue;
                    } else {
                        // The message names the offending character and its index; the loop then
                        // advances one character and keeps scanning, so one bad character does not
                        // stop tokenizing.
                        Logger.logError(decodeString('\0', 1, 6).intern() + tag, decodeString('\u6ead', 53, 18).intern() + code.charAt(index) + decodeString('\0', 71, 13).intern() + index + decodeString('\u9f75', 40, 4).intern() + name, null);
                    }
            }
            // Reached by every branch that breaks instead of continuing, consuming exactly one
            // character.
            index = nextIndex;
        }
        return list;
    }

    // Decodes a string stored in the key table.
    private static String decodeString(char key, int start, int length) {
        // Reads length characters starting at start; the range must lie within keyTable or an
        // ArrayIndexOutOfBoundsException is thrown.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The product is computed as a long, XORed with the table character and the key, and
            // the casts keep only the low 16 bits; at position 0 the product is zero, so the first
            // character depends only on the table entry and the key.
            chars[i] = (char) (int) (keyTable[start + i] ^ i * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * Sets both values decodeString needs, and is called from the static block before any field is
     * decoded.
     */
    static void initTable() {
        keyTable = new char[]{'\u9ec5', 'L', '\u67d5', '\ucf18', '\u3775', '\u9eb2', '\u065e', 'U', '\u67de',
                '\ucf14', '\u3775', '\u9eb2', '\u061d', '\u6e49', '\ud5be', '\u3de1', '\ua544', '\u0c85', '\u74f4',
                '\udc60', '\u4383', '\uabd4', '\u1322', '\u7b69', '\ue2de', '\u4a07', '\ub230', '\u19a1', '\u8104',
                '\ue900', '\u50b3', '\ub8e8', '\u2051', '\u8792', '\ueff1', '\u5723', '\ube84', '\u26c5', '\u8e22',
                '\uf620', '\u9f55', '\uf8ac', '\u507b', '\ua845', 't', '\u67c2', '\ucf15', '\u3775', '\uab10',
                '\ucca7', '\u647a', '\u9c15', '\u35d3', '\u6ef8', '\u0973', '\ua1a8', '\u59c5', '\uf01d', '\u68b8',
                '\u00ee', '\ubb09', '\u5348', '\ucbf9', '\u626d', '\u1a4e', '\ub294', '\u2d30', '\uc56f', '\u7d92',
                '\u15c1', '\u8c3d', ' ', '\u67d1', '\ucf14', '\u3730', '\u9eb0', '\u061f', '\u6e53', '\ud5b9',
                '\u3df4', '\ua559', '\u0c8f', '\u74fe', '\udc60', '^', '\u67eb', '\ucf01', '\u373d', '\u9eba',
                '\u0631', '\u6e0d', '\ud58a', '\u3ddf', '\ua514', '\u0cbd', '\u74cb', '\udc21', '\u43dd', '\uabda',
                '\u1311', '\u7b2d', '\ue2ea', '\u4a50', '\ub23d', '\u19f9', '\u812f', '\ue904', '\u508d', '\ub8aa',
                '^', '\u6792', '\ucf48', '\u374c', '\u9e9c', '\u065e', '\u6e5c', '\ud58b', '\u3dde', '\ua512',
                '\u0cbc', '\u74cc', '\udc1d', '\u43d9', '\uab8a', '\u1372', '\u036b', '\u64a2', '\ucc7d', '\u3479',
                '\u9da9', '\u056b', '\u6d69', '\ud6be', '\u3eeb', '\ua622', '\u0f89', '\u77f9', '\udf28', '\u40ec',
                '\ua8bf', '\u1042', '^', '\u67eb', '\ucf50', '\u373d', '\u9ef9', '\u062d', '\u6e0b', '\ud58c',
                '\u3dae', '\ua56b', '\u0cd0', '\u74bd', '\udc79', '\u43ad', '\uab8b', '\ued50', '\u8ae5', '\u225e',
                '\uda33', '\u73f7', '\ueb23', '\u8305', '^', '\u67eb', '\ucf01', '\u373d', '\u9eba', '\u0631',
                '\u6e0d', '\ud58a', '\u3ddf', '\ua514', '\u0cbd', '\u74cb', '\udc1c', '\u4387', '\uab84', '\u137e',
                '\u7b5d', '\ue29a', '\u4a3c', '\ub23e', '\u19a3', '\u811c', '\ue941', '\u50a3', '\ub8f3', '\u2018',
                '\u87df', '\uefb1', '\u571b', '\ubeac', '\u26d7', '\u8e0d', '\uf629', '^', '\u6796', '\ucf46', '^',
                '\u67ec', '\ucf1c', '\u374c', '\u9ebc', '\u25b5', '\u420a', 'e', '\u67dc', '\ucf13', '\u3775',
                '\u3b07', '\u5cac', '\uf465', '\u0c15', '\u1fa2', '\u7805', '\ud0c4', '\u28b5', '\u8162', '\u19ce',
                'w', '\u67d8', '\ucf09', '\u377c', '\u9ea5', 'f', '\u67df', '\ucf12', 'b', '\u67c2', '\ucf05',
                '\u3771', '\u9eab'};
        // Negative long mask; only its low 16 bits after multiplying by the position reach each
        // decoded character.
        keyMask = -3730668877302503504L;
    }

}
