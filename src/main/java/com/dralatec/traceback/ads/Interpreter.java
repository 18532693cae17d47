package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parser of the script language: turns the tokens of {@link FormatTokenizer} into the nodes that run the script.
 * Statements: blocks, {@code if/else}, {@code while}, {@code for}, {@code return}, {@code break}, {@code continue},
 * {@code try/catch}, expressions; expressions by precedence: {@code =}, {@code ||}, {@code &&}, {@code == !=},
 * {@code < <= > >=}, {@code + -}, {@code * / %}, unary {@code ! -}, then calls {@code f(a)}, {@code x.m(a)},
 * {@code x.m[Type.class](a)}, gets {@code x[k]} and literals (numbers, strings, true, false, null, [..], {k: v},
 * Some.Class.class).
 */
final class Interpreter {
    /** Parses one item of a comma-separated list from its tokens. */
    interface Function {
        Object call(List arguments);
    }

    private static final List<List<String>> BINARY = Arrays.asList(Arrays.asList("||"), Arrays.asList("&&"),
            Arrays.asList("==", "!="), Arrays.asList("<", "<=", ">", ">="), Arrays.asList("+", "-"),
            Arrays.asList("*", "/", "%"));

    private final String name;
    private final List<Token> tokens;
    private int position;
    private int line;

    private final Function expressions = new Function() {
        @Override
        public Object call(List arguments) {
            return parseExpression(arguments);
        }
    };

    private Interpreter(String tag, String name, String code) {
        this.name = name;
        this.tokens = FormatTokenizer.tokenize(tag, name, code);
    }

    /** @return the script as one block, or null once its syntax error is reported (with the line) */
    static Node parse(String tag, String name, String code) {
        Interpreter interpreter = new Interpreter(tag, name, code);
        try {
            List<Node> nodes = new ArrayList<Node>();
            while (interpreter.position < interpreter.tokens.size()) {
                nodes.add(interpreter.parseStatement());
            }
            return new Sequence(nodes);
        } catch (RuntimeException e) {
            ErrorReporter.report(tag, "Syntax error in " + name + " at line " + interpreter.line + ": "
                    + e.getMessage(), null);
            return null;
        }
    }

    static Expression parseExpression(Interpreter interpreter, List tokens) {
        return interpreter.parseExpression(tokens);
    }

    static void syntaxError(Interpreter interpreter, String message) {
        throw new IllegalArgumentException(message);
    }

    private Node parseStatement() {
        Token token = next();
        if (token.is("{")) {
            return parseBlock();
        } else if (token.is(";")) {
            return new Inverter(EmptyExpression.getInstance());
        } else if (token.is("if")) {
            Expression condition = parseExpression(parenthesized());
            Node then = parseStatement();
            return new ConditionalExpression(condition, then, accept("else") ? parseStatement() : null);
        } else if (token.is("while")) {
            Expression condition = parseExpression(parenthesized());
            return new RepeatUntil(condition, parseStatement());
        } else if (token.is("for")) {
            List<List<Token>> parts = split(parenthesized(), ";");
            if (parts.size() != 3) {
                throw new IllegalArgumentException("Expected for (init; condition; step)");
            }
            Expression condition = parts.get(1).isEmpty() ? new LongLiteral(true, location())
                    : parseExpression(parts.get(1));
            return new Repeat(parseOptional(parts.get(0)), condition, parseOptional(parts.get(2)), parseStatement());
        } else if (token.is("return")) {
            return new Marker(parseOptional(untilSemicolon()));
        } else if (token.is("break") || token.is("continue")) {
            if (!untilSemicolon().isEmpty()) {
                throw new IllegalArgumentException("Expected ';' after " + token);
            }
            return token.is("break") ? new XorDecoderExpression() : new Success();
        } else if (token.is("try")) {
            expect("{");
            Sequence body = parseBlock();
            expect("catch");
            Variable variable = null;
            if (accept("(")) {
                variable = new Variable(next().getText(), location());
                expect(")");
            }
            expect("{");
            return new TryCatch(body, parseBlock(), variable);
        }
        position--;
        return new Inverter(parseExpression(untilSemicolon()));
    }

    /** The statements up to the closing brace (the opening one is read). */
    private Sequence parseBlock() {
        List<Node> nodes = new ArrayList<Node>();
        while (!accept("}")) {
            nodes.add(parseStatement());
        }
        return new Sequence(nodes);
    }

    private Expression parseOptional(List<Token> list) {
        return list.isEmpty() ? null : parseExpression(list);
    }

    @SuppressWarnings("unchecked")
    private Expression parseExpression(List<Token> list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Expected an expression");
        }
        line = list.get(0).getLine() + 1;
        SourceLocation location = location();
        int at = find(list, Arrays.asList("="), true);
        if (at >= 0) {
            Expression value = parseExpression(list.subList(at + 1, list.size()));
            Expression target = parseExpression(list.subList(0, at));
            if (target instanceof Variable) {
                return new Assignment((Variable) target, value, location);
            } else if (target instanceof JsonGetOperation) {
                JsonGetOperation get = (JsonGetOperation) target;
                return new JsonPutOperation(get.getLeft(), get.getRight(), value, location);
            }
            throw new IllegalArgumentException("Cannot assign to " + target);
        }
        for (List<String> operators : BINARY) {
            at = find(list, operators, false);
            if (at >= 0) {
                return binary(list.get(at).getText(), parseExpression(list.subList(0, at)),
                        parseExpression(list.subList(at + 1, list.size())), location);
            }
        }
        List<Token> rest = list.subList(1, list.size());
        if (list.get(0).is("!")) {
            return new Negation(parseExpression(rest), location);
        } else if (list.get(0).is("-")) {
            return new Subtraction(new LongLiteral(0, location), parseExpression(rest), location);
        }
        return parsePostfix(list, location);
    }

    private static Expression binary(String operator, Expression left, Expression right, SourceLocation location) {
        switch (operator) {
            case "||": return new Disjunction(left, right, location);
            case "&&": return new LogicalAnd(left, right, location);
            case "==": return new ShortByteDecoder(left, right, location);
            case "!=": return new Inequality(left, right, location);
            case "<": return new ReverseCharDecoder(left, right, location);
            case "<=": return new CharPairDecoder(left, right, location);
            case ">": return new CharSwapDecoder(left, right, location);
            case ">=": return new NonNegative(left, right, location);
            case "+": return new Addition(left, right, location);
            case "-": return new Subtraction(left, right, location);
            case "*": return new Multiplication(left, right, location);
            case "/": return new DivideOperation(left, right, location);
            default: return new ModuloOperation(left, right, location);
        }
    }

    /** Calls, gets and literals: looks at the last token and the bracket that it closes. */
    @SuppressWarnings("unchecked")
    private Expression parsePostfix(List<Token> list, SourceLocation location) {
        int last = list.size() - 1;
        Token end = list.get(last);
        if (last == 0) {
            return parseLiteral(end, location);
        } else if (!end.is(")") && !end.is("]") && !end.is("}")) {
            throw new IllegalArgumentException("Unexpected " + end);
        }
        int open = opening(list);
        List<Token> inner = list.subList(open + 1, last);
        if (open == 0) {
            if (end.is(")")) {
                return new DelegatingNode(parseExpression(inner), location);
            } else if (end.is("]")) {
                return new ListValue(parseList(inner, expressions), location);
            }
            Map<String, Expression> entries = new LinkedHashMap<String, Expression>();
            for (List<Token> entry : inner.isEmpty() ? new ArrayList<List<Token>>() : split(inner, ",")) {
                if (entry.size() < 3 || !entry.get(1).is(":") || entry.get(0).getType() != Token.TokenType.STRING
                        && entry.get(0).getType() != Token.TokenType.IDENTIFIER) {
                    throw new IllegalArgumentException("Expected key: value in " + list);
                }
                entries.put(entry.get(0).getText(), parseExpression(entry.subList(2, entry.size())));
            }
            return new DictValue(entries, location);
        }
        List<Token> before = list.subList(0, open);
        if (end.is("]")) {
            return new JsonGetOperation(parseExpression(before), parseExpression(inner), location);
        } else if (end.is("}")) {
            throw new IllegalArgumentException("Unexpected {");
        }
        List<Expression> args = parseList(inner, expressions);
        List<Expression> types = null;
        if (before.get(before.size() - 1).is("]")) {
            int typesOpen = opening(before);
            types = parseList(before.subList(typesOpen + 1, before.size() - 1), new ParameterTypeParser(this));
            before = before.subList(0, typesOpen);
        }
        int size = before.size();
        Token method = before.get(size - 1);
        if (method.getType() != Token.TokenType.IDENTIFIER) {
            throw new IllegalArgumentException("Expected a function name before (");
        } else if (size == 1 && types == null) {
            return new FunctionCall(method.getText(), args, location);
        } else if (size < 3 || !before.get(size - 2).is(".")) {
            throw new IllegalArgumentException("Expected receiver.method before (");
        }
        return new MethodCall(parseExpression(before.subList(0, size - 2)), method.getText(), types, args, location);
    }

    private Expression parseLiteral(Token token, SourceLocation location) {
        String text = token.getText();
        switch (token.getType()) {
            case NUMBER:
                return new LongLiteral(Double.valueOf(text), location);
            case LITERAL:
                long number = Long.parseLong(text);
                return number == (int) number ? new LongLiteral((int) number, location)
                        : new LongLiteral(number, location);
            case STRING:
                return new QuotedString(unescape(text), location);
            case RESERVED_WORD:
                return new LongLiteral(Boolean.valueOf(text), location);
            case WORD:
                return new TextValue(text, location);
            case IDENTIFIER:
                return new Variable(text, location);
            default:
                if (token.is("null")) {
                    return new LongLiteral((Long) null, location);
                }
                throw new IllegalArgumentException("Unexpected " + text);
        }
    }

    private static String unescape(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && ++i < text.length()) {
                c = text.charAt(i);
                c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /** The items of a comma-separated list, each parsed by {@code function}. */
    @SuppressWarnings("rawtypes")
    private List parseList(List<Token> list, Function function) {
        List<Object> items = new ArrayList<Object>();
        if (!list.isEmpty()) {
            for (List<Token> item : split(list, ",")) {
                items.add(function.call(item));
            }
        }
        return items;
    }

    /** Index of the first (or last) top-level operator of the list; a + or - with no operand before is unary. */
    private static int find(List<Token> list, List<String> operators, boolean first) {
        int found = -1;
        int depth = 0;
        for (int i = 0; i < list.size(); i++) {
            Token token = list.get(i);
            depth += depth(token);
            if (depth == 0 && token.getType() == Token.TokenType.SYMBOL && operators.contains(token.getText())
                    && i > 0 && isOperand(list.get(i - 1))) {
                if (first) {
                    return i;
                }
                found = i;
            }
        }
        return found;
    }

    private static boolean isOperand(Token token) {
        return token.getType() != Token.TokenType.SYMBOL || token.is(")") || token.is("]") || token.is("}");
    }

    private static int depth(Token token) {
        if (token.is("(") || token.is("[") || token.is("{")) {
            return 1;
        }
        return token.is(")") || token.is("]") || token.is("}") ? -1 : 0;
    }

    /** Index of the bracket that the list's last token closes. */
    private static int opening(List<Token> list) {
        int depth = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            depth -= depth(list.get(i));
            if (depth == 0) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unbalanced " + list.get(list.size() - 1));
    }

    private static List<List<Token>> split(List<Token> list, String separator) {
        List<List<Token>> parts = new ArrayList<List<Token>>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            depth += depth(list.get(i));
            if (depth == 0 && list.get(i).is(separator)) {
                parts.add(list.subList(start, i));
                start = i + 1;
            }
        }
        parts.add(list.subList(start, list.size()));
        return parts;
    }

    /** The tokens between the parentheses that come next. */
    private List<Token> parenthesized() {
        expect("(");
        int start = position;
        for (int depth = 1; depth > 0; ) {
            depth += depth(next());
        }
        return tokens.subList(start, position - 1);
    }

    /** The tokens up to the next top-level semicolon, which is read. */
    private List<Token> untilSemicolon() {
        int start = position;
        for (int depth = 0; !next().is(";") || depth != 0; ) {
            depth += depth(tokens.get(position - 1));
            if (depth < 0) {
                throw new IllegalArgumentException("Unexpected " + tokens.get(position - 1));
            }
        }
        return tokens.subList(start, position - 1);
    }

    private Token next() {
        if (position >= tokens.size()) {
            throw new IllegalArgumentException("Unexpected end of script");
        }
        Token token = tokens.get(position++);
        line = token.getLine() + 1;
        return token;
    }

    private boolean accept(String text) {
        if (position < tokens.size() && tokens.get(position).is(text)) {
            next();
            return true;
        }
        return false;
    }

    private void expect(String text) {
        if (!accept(text)) {
            throw new IllegalArgumentException("Expected " + text + (position < tokens.size() ? " before "
                    + tokens.get(position) : ""));
        }
    }

    private SourceLocation location() {
        return SourceLocation.of(name, line);
    }
}
