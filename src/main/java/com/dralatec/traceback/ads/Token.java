package com.dralatec.traceback.ads;

/**
 * A token of a script, as {@link FormatTokenizer} splits it: its type, its text and its line (from 0).
 */
final class Token {
    enum TokenType {
        /** An operator or punctuation: ( ) [ ] { } , ; : . + - * / % = == != < <= > >= ! && || */
        SYMBOL,
        /** A quoted string, without its quotes. */
        STRING,
        /** An integer, or a one-char quoted literal as its char code. */
        LITERAL,
        /** A decimal number with a fraction. */
        NUMBER,
        /** A class literal: Some.Class.class */
        WORD,
        IDENTIFIER,
        KEYWORD,
        /** true or false */
        RESERVED_WORD
    }

    private final TokenType type;
    private final String text;
    private final int line;

    Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    TokenType getType() {
        return type;
    }

    String getText() {
        return text;
    }

    int getLine() {
        return line;
    }

    boolean is(String symbol) {
        return type != TokenType.STRING && text.equals(symbol);
    }

    @Override
    public String toString() {
        return text;
    }
}
