package ads.bridge;

import android.util.Pair;

import callbacks.Callback;
import com.ironsource.adqualitysdk.sdk.StringFog;
import formatting.Formatter;
import parsers.ExpressionItemParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScriptParser {
    static {
        StringFog.decrypt("", "");
    }

    public static final String CONDITIONAL_KEYWORD = StringFog.decrypt("", "");
    public static final String ALTERNATIVE_KEYWORD = StringFog.decrypt("", "");
    public static final String COUNTED_LOOP_KEYWORD = StringFog.decrypt("", "");
    public static final String LOOP_KEYWORD = StringFog.decrypt("", "");
    public static final String RESULT_KEYWORD = StringFog.decrypt("", "");
    public static final String EMPTY_RESULT_KEYWORD = StringFog.decrypt("", "");
    public static final String STATE_KEYWORD = StringFog.decrypt("", "");
    public static final String BLOCK_OPEN = StringFog.decrypt("", "");
    public static final String GUARDED_BLOCK_KEYWORD = StringFog.decrypt("", "");
    public static final String HANDLER_KEYWORD = StringFog.decrypt("", "");
    public static final String EMPTY_VALUE_KEYWORD = StringFog.decrypt("", "");
    public static final String RECEIVER_KEYWORD = StringFog.decrypt("", "");
    public static final String DECLARATION_KEYWORD = StringFog.decrypt("", "");
    public static final HashMap EXPRESSION_CACHE = new HashMap();
    public static final HashMap STATEMENT_CACHE = new HashMap();
    public int position = 0;
    public int statementIndex = 0;
    public byte blockDepth = 0;

    // Returns the cached equal statement, caching this one if none is stored yet.
    public static Statement internStatement(Statement statement) {
        HashMap hashMap = STATEMENT_CACHE;
        Statement cached = (Statement) hashMap.get(statement);
        if (cached == null) {
            hashMap.put(statement, statement);
        } else {
            statement = cached;
        }
        return statement;
    }

    // Returns the cached equal expression, caching this one if none is stored yet.
    public static Expression internExpression(Expression expression) {
        HashMap hashMap = EXPRESSION_CACHE;
        Expression cached = (Expression) hashMap.get(expression);
        if (cached == null) {
            hashMap.put(expression, expression);
        } else {
            expression = cached;
        }
        return expression;
    }

    public static String buildErrorMessage(String expected, String found, Object context, String hint) {
        String contextPart;
        String hintPart = "";
        if (context != null) {
            contextPart = StringFog.decrypt("", "") + context;
        } else {
            contextPart = hintPart;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(expected);
        builder.append(contextPart);
        LogUtil.appendDecoded("", "", found, builder);
        if (hint != null) {
            hintPart = Formatter.format("GPf1\n", "ONrVarPmvJE=\n", hint);
        }
        builder.append(hintPart);
        return builder.toString();
    }

    public final Token peekToken(ArrayList arrayList) {
        try {
            if (this.position < arrayList.size()) {
                return (Token) arrayList.get(this.position);
            }
            return null;
        } catch (Exception e) {
            throw new ParseException(this.statementIndex, e, StringFog.decrypt("", ""));
        }
    }

    public final Expression parseAdditive(ArrayList arrayList) {
        Expression parseMultiplicative = parseMultiplicative(arrayList);
        Expression minuend = null;
        int operandStart = 0;
        while (this.position < arrayList.size()) {
            Token nextToken = nextToken(arrayList);
            String text = nextToken.text;
            String incrementOperator = StringFog.decrypt("", "");
            char choice = '\uffff';
            switch (text.hashCode()) {
                case 43:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 0;
                        break;
                    }
                    break;
                case 45:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 1;
                        break;
                    }
                    break;
                case 1376:
                    if (text.equals(incrementOperator)) {
                        choice = 2;
                        break;
                    }
                    break;
                case 1440:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 3;
                        break;
                    }
                    break;
            }
            if ((choice == 2 || choice == 3) && minuend != null) {
                this.position = operandStart;
                return internExpression(new SubtractOperation(minuend, parseAdditive(arrayList), 0));
            }
            if (choice == 0) {
                return internExpression(new AddOperator(parseMultiplicative, parseAdditive(arrayList)));
            } else if (choice == 1) {
                minuend = parseMultiplicative;
                operandStart = this.position;
                parseMultiplicative = internExpression(new SubtractOperation(minuend, parseMultiplicative(arrayList), 0));
            } else if (choice == 2) {
                return internExpression(new IncrementNode((IdentifierExpr) parseMultiplicative));
            } else if (choice != 3) {
                this.position--;
                break;
            } else {
                return internExpression(new DecrementNode((IdentifierExpr) parseMultiplicative));
            }
        }
        return parseMultiplicative;
    }

    public final Expression parseLogical(ArrayList arrayList) {
        Expression parseRelational = parseRelational(arrayList);
        if (this.position < arrayList.size()) {
            Token nextToken = nextToken(arrayList);
            String text = nextToken.text;
            char choice = 65535;
            int hashCode = text.hashCode();
            if (hashCode != 1216) {
                if (hashCode == 3968 && text.equals(StringFog.decrypt("", ""))) {
                    choice = 1;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                choice = 0;
            }
            if (choice == 0) {
                return internExpression(new AndOperation(parseRelational, parseLogical(arrayList)));
            } else if (choice != 1) {
                this.position--;
            } else {
                return internExpression(new OrOperation(parseRelational, parseLogical(arrayList)));
            }
        }
        return parseRelational;
    }

    public final Expression parsePostfix(ArrayList arrayList) {
        Expression parseAtom = parseAtom(arrayList);
        while (this.position < arrayList.size()) {
            Token nextToken = nextToken(arrayList);
            String text = nextToken.text;
            char choice = 65535;
            int hashCode = text.hashCode();
            if (hashCode != 46) {
                if (hashCode == 91 && text.equals(StringFog.decrypt("", ""))) {
                    choice = 1;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                choice = 0;
            }
            if (choice == 0) {
                parseAtom = parseCallSuffix(parseAtom, arrayList);
            } else if (choice != 1) {
                this.position--;
                return parseAtom;
            } else {
                Expression parseConditional = parseConditional(arrayList);
                expectToken(nextToken(arrayList), StringFog.decrypt("", ""), parseConditional, StringFog.decrypt("", ""));
                if (nextToken(arrayList).text.equals(StringFog.decrypt("", ""))) {
                    parseAtom = internExpression(new JsonPutOperation(parseAtom, parseConditional, parseConditional(arrayList)));
                } else {
                    this.position--;
                    parseAtom = internExpression(new ElementAccess(parseAtom, parseConditional));
                }
            }
        }
        return parseAtom;
    }

    public final Expression parseMultiplicative(ArrayList arrayList) {
        Expression parsePostfix = parsePostfix(arrayList);
        while (this.position < arrayList.size()) {
            Token nextToken = nextToken(arrayList);
            String text = nextToken.text;
            char choice = 65535;
            int hashCode = text.hashCode();
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47 && text.equals(StringFog.decrypt("", ""))) {
                        choice = 1;
                    }
                } else if (text.equals(StringFog.decrypt("", ""))) {
                    choice = 0;
                }
            } else if (text.equals(StringFog.decrypt("", ""))) {
                choice = 2;
            }
            if (choice == 0) {
                parsePostfix = internExpression(new MultiplyOperation(parsePostfix, parsePostfix(arrayList), 0));
            } else if (choice == 1) {
                parsePostfix = internExpression(new DivideOperation(parsePostfix, parsePostfix(arrayList), 0));
            } else if (choice != 2) {
                this.position--;
                break;
            } else {
                parsePostfix = internExpression(new ModuloOperator(parsePostfix, parsePostfix(arrayList), 0));
            }
        }
        return parsePostfix;
    }

    public final Expression parseConditional(ArrayList arrayList) {
        Expression parseLogical = parseLogical(arrayList);
        if (this.position < arrayList.size()) {
            Token peekToken = peekToken(arrayList);
            String questionMark = StringFog.decrypt("", "");
            if (peekToken.text.equals(questionMark)) {
                this.position++;
                Expression parseConditional = parseConditional(arrayList);
                expectToken(nextToken(arrayList), StringFog.decrypt("", ""), parseConditional, StringFog.decrypt("", ""));
                return internExpression(new BranchingResolver(parseLogical, parseConditional, parseConditional(arrayList)));
            }
        }
        return parseLogical;
    }

    public final Expression parseAtom(ArrayList arrayList) {
        Expression expression;
        Token nextToken = nextToken(arrayList);
        TokenType tokenType = nextToken.type;
        if (tokenType == TokenType.IDENTIFIER) {
            String name = nextToken.text;
            Token following = nextToken(arrayList);
            char choice = 65535;
            int hashCode = following.text.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && following.text.equals(StringFog.decrypt("", ""))) {
                    choice = 0;
                }
            } else if (following.text.equals(StringFog.decrypt("", ""))) {
                choice = 1;
            }
            if (choice == 0) {
                return internExpression(new AdEmpty((IdentifierExpr) internExpression(new IdentifierExpr(name)), parseConditional(arrayList)));
            } else if (choice != 1) {
                this.position--;
                return internExpression(new IdentifierExpr(name));
            } else {
                return internExpression(new NamedCall(name, parseDelimitedList(arrayList, StringFog.decrypt("", ""), new ExpressionItemParser(this))));
            }
        } else {
            TokenType stringType = TokenType.STRING;
            if (tokenType == stringType || tokenType == TokenType.INTEGER || tokenType == TokenType.DOUBLE || tokenType == TokenType.BOOLEAN) {
                if (tokenType == TokenType.INTEGER) {
                    try {
                        return internExpression(new ObjectWrapper4(Integer.parseInt(nextToken.text)));
                    } catch (Exception e) {
                        try {
                            return internExpression(new LongLiteral(Long.parseLong(nextToken.text)));
                        } catch (Exception ignored) {
                        }
                    }
                } else if (tokenType == TokenType.DOUBLE) {
                    return internExpression(new WrappedObject(Double.parseDouble(nextToken.text)));
                } else if (tokenType == TokenType.BOOLEAN) {
                    return internExpression(new ObjectWrapper2(Boolean.parseBoolean(nextToken.text)));
                }
                return internExpression(new ObjectWrapper3(StringLiteralParser.parse(nextToken.text)));
            } else if (tokenType == TokenType.CLASS_NAME) {
                return internExpression(new ClassNameLoader(nextToken.text));
            } else {
                TokenType keywordType = TokenType.KEYWORD;
                if (tokenType == keywordType) {
                    String keyword = nextToken.text;
                    char keywordChoice = 65535;
                    int keywordHash = keyword.hashCode();
                    if (keywordHash != 3392903) {
                        if (keywordHash == 109801339 && keyword.equals(RECEIVER_KEYWORD)) {
                            keywordChoice = 1;
                        }
                    } else if (keyword.equals(EMPTY_VALUE_KEYWORD)) {
                        keywordChoice = 0;
                    }
                    if (keywordChoice == 0) {
                        synchronized (EmptyResultFactory.class) {
                        }
                        return EmptyResultFactory.INSTANCE;
                    } else if (keywordChoice != 1) {
                        return null;
                    } else {
                        expectToken(nextToken(arrayList), StringFog.decrypt("", ""), nextToken, StringFog.decrypt("", ""));
                        return parseCallSuffix(internExpression(new IdentifierExpr(RECEIVER_KEYWORD)), arrayList);
                    }
                } else if (tokenType == TokenType.SYMBOL) {
                    String symbol = nextToken.text;
                    char symbolChoice = 65535;
                    switch (symbol.hashCode()) {
                        case 33:
                            if (symbol.equals(StringFog.decrypt("", ""))) {
                                symbolChoice = 3;
                                break;
                            }
                            break;
                        case 40:
                            if (symbol.equals(StringFog.decrypt("", ""))) {
                                symbolChoice = 0;
                                break;
                            }
                            break;
                        case 45:
                            if (symbol.equals(StringFog.decrypt("", ""))) {
                                symbolChoice = 4;
                                break;
                            }
                            break;
                        case 91:
                            if (symbol.equals(StringFog.decrypt("", ""))) {
                                symbolChoice = 1;
                                break;
                            }
                            break;
                        case 123:
                            if (symbol.equals(BLOCK_OPEN)) {
                                symbolChoice = 2;
                                break;
                            }
                            break;
                    }
                    if (symbolChoice == 0) {
                        expression = parseConditional(arrayList);
                        expression = internExpression(new WrappedMatcher(expression));
                        expectToken(nextToken(arrayList), StringFog.decrypt("", ""), expression, StringFog.decrypt("", ""));
                    } else if (symbolChoice == 1) {
                        return internExpression(new ArrayLiteral(parseDelimitedList(arrayList, StringFog.decrypt("", ""), new ExpressionItemParser(this))));
                    } else {
                        if (symbolChoice == 2) {
                            HashMap hashMap = new HashMap();
                            Iterator it = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new Callback(this)).iterator();
                            while (it.hasNext()) {
                                Pair pair = (Pair) it.next();
                                hashMap.put((String) pair.first, (Expression) pair.second);
                            }
                            expression = internExpression(new JsonMapValue(hashMap));
                        } else if (symbolChoice == 3) {
                            expression = parsePostfix(arrayList);
                            return internExpression(new NegatedFilter(expression));
                        } else if (symbolChoice != 4) {
                            failParse(StringFog.decrypt("", "") + nextToken.text);
                            throw null;
                        } else {
                            return internExpression(new SubtractOperation(internExpression(new ObjectWrapper4(0)), parseAtom(arrayList), 0));
                        }
                    }
                    return expression;
                } else {
                    failParse(StringFog.decrypt("", "") + nextToken);
                    throw null;
                }
            }
        }
    }

    public final Statement parseStatement(ArrayList arrayList) {
        Statement statement;
        String text = nextToken(arrayList).text;
        String blockOpen = BLOCK_OPEN;
        char choice = 65535;
        switch (text.hashCode()) {
            case -934396624:
                if (text.equals(RESULT_KEYWORD)) {
                    choice = 4;
                    break;
                }
                break;
            case -567202649:
                if (text.equals(STATE_KEYWORD)) {
                    choice = 6;
                    break;
                }
                break;
            case 59:
                if (text.equals(StringFog.decrypt("", ""))) {
                    choice = 0;
                    break;
                }
                break;
            case 123:
                if (text.equals(blockOpen)) {
                    choice = 7;
                    break;
                }
                break;
            case 3357:
                if (text.equals(CONDITIONAL_KEYWORD)) {
                    choice = 1;
                    break;
                }
                break;
            case 101577:
                if (text.equals(COUNTED_LOOP_KEYWORD)) {
                    choice = 2;
                    break;
                }
                break;
            case 115131:
                if (text.equals(GUARDED_BLOCK_KEYWORD)) {
                    choice = 8;
                    break;
                }
                break;
            case 116519:
                if (text.equals(DECLARATION_KEYWORD)) {
                    choice = 9;
                    break;
                }
                break;
            case 94001407:
                if (text.equals(EMPTY_RESULT_KEYWORD)) {
                    choice = 5;
                    break;
                }
                break;
            case 113101617:
                if (text.equals(LOOP_KEYWORD)) {
                    choice = 3;
                    break;
                }
                break;
        }
        if (choice == 0) {
            return internStatement(new ExpressionStatement((Expression) null));
        }
        if (choice == 1) {
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Expression parseConditional = parseConditional(arrayList);
            expectToken(nextToken(arrayList), StringFog.decrypt("", ""), parseConditional, StringFog.decrypt("", ""));
            Statement parseStatement = parseStatement(arrayList);
            String alternativeKeyword = ALTERNATIVE_KEYWORD;
            if (this.position < arrayList.size()) {
                Token peekToken = peekToken(arrayList);
                if (peekToken.text.equals(alternativeKeyword)) {
                    this.position++;
                    statement = parseStatement(arrayList);
                    return internStatement(new ChoiceExpression(parseConditional, parseStatement, statement, this.blockDepth));
                }
            }
            statement = null;
            return internStatement(new ChoiceExpression(parseConditional, parseStatement, statement, this.blockDepth));
        } else if (choice == 2) {
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Expression expression = null;
            String separator = StringFog.decrypt("", "");
            Expression initializer;
            if (!peekToken(arrayList).text.equals(separator)) {
                initializer = parseConditional(arrayList);
                expectToken(nextToken(arrayList), separator, initializer, Formatter.format("AjU6tWCsW7JNIDasfadJrQQqIPx8qlWrASFuuWGmGqkEMSb8\n", "bUVO3A/COt4=\n", separator));
            } else {
                initializer = null;
                this.position++;
            }
            Expression condition = parseConditional(arrayList);
            expectToken(nextToken(arrayList), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
            String closing = StringFog.decrypt("", "");
            if (!peekToken(arrayList).text.equals(closing)) {
                expression = parseConditional(arrayList);
                expectToken(nextToken(arrayList), closing, expression, Formatter.format("AjU6tWCsW7JNIDasfadJrQQqIPx8qlWrASFuuWGmGqkEMSb8\n", "bUVO3A/COt4=\n", closing));
            } else {
                this.position++;
            }
            return internStatement(new WhileLoopAction(initializer, condition, expression, parseStatement(arrayList)));
        } else if (choice == 3) {
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Expression condition = parseConditional(arrayList);
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return internStatement(new ConditionalLoop(condition, parseStatement(arrayList)));
        } else if (choice == 4) {
            Statement returnStatement;
            if (peekToken(arrayList).text.equals(StringFog.decrypt("", ""))) {
                returnStatement = internStatement(new ReturnStatement((Expression) null));
            } else {
                returnStatement = internStatement(new ReturnStatement(parseConditional(arrayList)));
            }
            expectToken(nextToken(arrayList), StringFog.decrypt("", ""), returnStatement, StringFog.decrypt("", ""));
            return returnStatement;
        } else if (choice == 5) {
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            statement = internStatement(new EmptyResultFactory2());
            return statement;
        } else if (choice == 6) {
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            statement = internStatement(new StateCreator());
            return statement;
        } else if (choice == 7) {
            return parseBlock(arrayList);
        } else if (choice == 8) {
            expectTokenOf(arrayList, blockOpen, StringFog.decrypt("", ""));
            BlockStatement guardedBlock = parseBlock(arrayList);
            expectTokenOf(arrayList, HANDLER_KEYWORD, StringFog.decrypt("", ""));
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            Token nextToken = nextToken(arrayList);
            TokenType identifierType = TokenType.IDENTIFIER;
            String message = StringFog.decrypt("", "");
            if (!nextToken.type.equals(identifierType)) {
                failParse(buildErrorMessage(identifierType.toString(), nextToken.type.toString(), guardedBlock, message));
                throw null;
            }
            IdentifierExpr identifierExpr = (IdentifierExpr) internExpression(new IdentifierExpr(nextToken.text));
            expectTokenOf(arrayList, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            expectTokenOf(arrayList, blockOpen, StringFog.decrypt("", ""));
            BlockStatement handlerBlock = parseBlock(arrayList);
            return internStatement(new FallbackFunction(guardedBlock, handlerBlock, identifierExpr));
        } else if (choice == 9) {
            return internStatement(new CompositeOperation(parseDelimitedList(arrayList, StringFog.decrypt("", ""), new CacheStore(this))));
        } else {
            this.position--;
            Expression parseConditional = parseConditional(arrayList);
            expectToken(nextToken(arrayList), StringFog.decrypt("", ""), parseConditional, StringFog.decrypt("", ""));
            return internStatement(new ExpressionStatement(parseConditional));
        }
    }

    public final Expression parseRelational(ArrayList arrayList) {
        Expression parseAdditive = parseAdditive(arrayList);
        if (this.position < arrayList.size()) {
            Token nextToken = nextToken(arrayList);
            String text = nextToken.text;
            String greaterThan = StringFog.decrypt("", "");
            char choice = 65535;
            switch (text.hashCode()) {
                case 60:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 2;
                        break;
                    }
                    break;
                case 62:
                    if (text.equals(greaterThan)) {
                        choice = 3;
                        break;
                    }
                    break;
                case 1084:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 1;
                        break;
                    }
                    break;
                case 1921:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 4;
                        break;
                    }
                    break;
                case 1952:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 0;
                        break;
                    }
                    break;
                case 1983:
                    if (text.equals(StringFog.decrypt("", ""))) {
                        choice = 5;
                        break;
                    }
                    break;
            }
            if (choice == 0) {
                return internExpression(new JsonFieldMatcher(parseAdditive, parseRelational(arrayList), 1));
            } else if (choice == 1) {
                return internExpression(new NonZeroComparator(parseAdditive, parseRelational(arrayList), 1));
            } else if (choice == 2) {
                return internExpression(new NegativeRangeMatcher(parseAdditive, parseRelational(arrayList), 1));
            } else if (choice == 3) {
                return internExpression(new GreaterThanOperation(parseAdditive, parseRelational(arrayList), 1));
            } else if (choice == 4) {
                return internExpression(new NonPositiveIntMatcher(parseAdditive, parseRelational(arrayList), 1));
            } else if (choice != 5) {
                this.position--;
            } else {
                return internExpression(new GreaterOrEqualOperation(parseAdditive, parseRelational(arrayList), 1));
            }
        }
        return parseAdditive;
    }

    public final Token nextToken(List list) {
        try {
            if (this.position < list.size()) {
                int current = this.position;
                this.position = current + 1;
                return (Token) list.get(current);
            }
            throw new ParseException(this.statementIndex, (Exception) null, StringFog.decrypt("", ""));
        } catch (Exception e) {
            throw new ParseException(this.statementIndex, e, StringFog.decrypt("", ""));
        }
    }

    public final void failParse(String message) {
        throw new ParseException(this.statementIndex, (Exception) null, message);
    }

    public final void expectTokenOf(ArrayList arrayList, String expected, String message) {
        expectToken(nextToken(arrayList), expected, (Object) null, message);
    }

    public final BlockStatement parseBlock(ArrayList arrayList) {
        ArrayList statements = new ArrayList();
        byte depth = (byte) (this.blockDepth + 1);
        this.blockDepth = depth;
        Token peekToken = peekToken(arrayList);
        while (!peekToken.text.equals(StringFog.decrypt("", ""))) {
            this.statementIndex++;
            statements.add(parseStatement(arrayList));
            peekToken = peekToken(arrayList);
        }
        this.position++;
        this.statementIndex++;
        this.blockDepth--;
        return (BlockStatement) internStatement(new BlockStatement(statements, depth));
    }

    public final Expression parseCallSuffix(Expression expression, ArrayList arrayList) {
        Token nextToken = nextToken(arrayList);
        if (nextToken.type.equals(TokenType.IDENTIFIER)) {
            ArrayList parameterNames = null;
            Token following = nextToken(arrayList);
            String name = nextToken.text;
            if (following.text.equals(StringFog.decrypt("", ""))) {
                parameterNames = parseDelimitedList(arrayList, StringFog.decrypt("", ""), new ParamNameReader(this));
                expectToken(nextToken(arrayList), StringFog.decrypt("", ""), parameterNames, StringFog.decrypt("", ""));
            } else if (!following.text.equals(StringFog.decrypt("", ""))) {
                this.position--;
                return internExpression(new FunctionNode(expression, name));
            }
            return internExpression(new ReceiverCall(expression, name, parameterNames, parseDelimitedList(arrayList, StringFog.decrypt("", ""), new ExpressionItemParser(this))));
        }
        throw new ParseException(this.statementIndex, (Exception) null, StringFog.decrypt("", "") + nextToken);
    }

    public final ArrayList parseDelimitedList(ArrayList arrayList, String closing, ListItemParser listItemParser) {
        ArrayList items = new ArrayList();
        if (nextToken(arrayList).text.equals(closing)) {
            return items;
        }
        this.position--;
        items.add(listItemParser.parse(arrayList));
        Token nextToken = nextToken(arrayList);
        while (nextToken.text.equals(StringFog.decrypt("", ""))) {
            items.add(listItemParser.parse(arrayList));
            nextToken = nextToken(arrayList);
        }
        StringBuilder sb = new StringBuilder();
        LogUtil.appendDecoded("", "", closing, sb);
        expectToken(nextToken, closing, items, LogUtil.finishDecoded(sb, "", ""));
        return items;
    }

    public final void expectToken(Token token, String expected, Object context, String message) {
        if (!token.text.equals(expected)) {
            StringBuilder sb = new StringBuilder();
            LogUtil.appendDecoded("", "", expected, sb);
            failParse(buildErrorMessage(LogUtil.finishDecoded(sb, "", ""),
                    LogUtil.finishDecoded(new StringBuilder().append(StringFog.decrypt("", "")).append(token.text), "", ""),
                    context, message));
            throw null;
        }
    }
}
