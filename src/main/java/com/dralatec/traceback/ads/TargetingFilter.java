/*
 * Collects string values into seven per-instance lists (tags, keywords, categories, their three
 * exclusion counterparts, and extras), plus an optional creative type, and renders them as a
 * JSONObject. All access goes through invoke, which maps the call name to an action number and
 * then does one of three things: adds its first argument to one list, stores the creative type, or
 * returns the result of toJson. Single values are added inline and list arguments go through
 * appendUnique, so each list keeps insertion order and never gains an empty or repeated string.
 * Repeated calls therefore add to the lists rather than replace them. The key table, key, counters
 * and log tag are static and shared by every instance.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends CallArgs so that invoke can read call parameters with getArg, and implements JsFunction
 * so that a script side can reach it by call name.
 */
public final class TargetingFilter extends CallArgs implements JsFunction {

    /**
     * Filled by initTables and read by decodeString, which combines entries starting at a
     * caller-given offset.
     */
    private static char[] keyTable = null;

    /**
     * Set by initTables together with keyTable and mixed into every character that decodeString
     * produces.
     */
    private static long cipherKey = 0;
    private static int opCounter5 = 1;
    private static int opIndex3 = 0;
    /**
     * Tag passed to the logger when toJson hits a JSONException; it is decoded once when the class
     * loads.
     */
    private static String logTag;
    static {
        // Must run before any decodeString call, including the one on the next line, because
        // decodeString indexes keyTable and uses cipherKey.
        initTables();
        logTag = decodeString('\u91b4', 253, 20).intern();
        int i = (opCounter5 + 79) % 128;
        opIndex3 = i;
        if ((i % 2 != 0 ? 76 : 91) != 91) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each list starts empty and is only ever appended to, through invoke or appendUnique. No path
     * clears or removes entries.
     */
    private List<String> tags = new ArrayList<>();

    /**
     * toJson writes the first keyword on its own and writes the full list only when more than one
     * keyword is present.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * Rendered like keywords: the first entry goes under the single-category key and the whole
     * list goes under the plural key when there are two or more.
     */
    private List<String> categories = new ArrayList<>();

    private List<String> excludedTags = new ArrayList<>();

    private List<String> excludedKeywords = new ArrayList<>();

    private List<String> extras = new ArrayList<>();

    private List<String> excludedCategories = new ArrayList<>();

    /**
     * Stays null until invoke receives a non-null creative type; while it is null, toJson leaves
     * the creative-type key out.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Append the unique, non-empty values of one list to the destination list.
     *
     * @param source      Source list of items to be appended.
     * @param destination Destination list, items are added to this list from source.
     */
    private static void appendUnique(List<String> source, List<String> destination) {
        // A null source adds nothing. A null destination is checked per item, so every item is
        // skipped and the destination stays null.
        if (source != null) {
            int i = (opIndex3 + 25) % 128;
            opCounter5 = i;
            int parity = i % 2;
            Iterator<String> it = source.iterator();
            while ((it.hasNext() ? 1 : 0) == 1) {
                // Each item is checked against the destination as it is now, so duplicates within
                // the source are dropped too. For example, source ["x", "", "x", "y"] with
                // destination ["y"] gives ["y", "x"]: the empty string is skipped, the second "x"
                // is already present, and "y" was there before the call.
                String item = it.next();
                if ((destination != null ? 0 : 1) != 1) {
                    int step = (opIndex3 + 37) % 128;
                    opCounter5 = step;
                    if (step % 2 == 0) {
                        boolean empty = TextUtils.isEmpty(item);
                        int unused = 11 / 0;
                        if (empty) {
                            continue;
                        }
                    } else if (TextUtils.isEmpty(item)) {
                        continue;
                    }
                    // List.contains uses equals, so the comparison is case-sensitive and exact;
                    // "Sports" and "sports" are both kept.
                    if (!destination.contains(item)) {
                        destination.add(item);
                    }
                }
            }
        }
        int exitState = (opCounter5 + 5) % 128;
        opIndex3 = exitState;
        if (exitState % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds the JSON form of the collected values; list entries are only written when not empty.
     */
    private JSONObject toJson() {
        // Always returns an object, never null. With nothing collected the result is an empty
        // JSONObject.
        JSONObject json = new JSONObject();
        try {
            // The creative type is written through its getValue result rather than the enum
            // constant itself.
            if (creativeType != null) {
                int i = (opIndex3 + 1) % 128;
                opCounter5 = i;
                if (i % 2 != 0) {
                    json.put(Extras.CREATIVE_TYPE_KEY, creativeType.getValue());
                } else {
                    json.put(Extras.CREATIVE_TYPE_KEY, creativeType.getValue());
                    ((TargetingFilter) null).superHashCode();
                }
            }

            // Each list key is written only when that list has entries, so empty lists produce no
            // key instead of an empty array.
            if (tags.size() > 0) {
                json.put(Extras.TAGS_KEY, new JSONArray(tags));
            }

            // The character comparison is true exactly when keywords is non-empty. With ["a"] only
            // the single key "a" is written; with ["a", "b"] the single key gets "a" and the
            // plural key gets ["a", "b"].
            if ((keywords.size() > 0 ? '\'' : '1') != '1') {
                json.put(Extras.KEYWORD_KEY, keywords.get(0));
                if (keywords.size() > 1) {
                    json.put(Extras.KEYWORDS_KEY, new JSONArray(keywords));
                    int i = (opCounter5 + 83) % 128;
                    opIndex3 = i;
                    int parity = i % 2;
                }
            }
            // The comparison is true exactly when categories is non-empty.
            if ((categories.size() > 0 ? 'X' : 'C') != 'C') {
                int i3 = (opCounter5 + 89) % 128;
                opIndex3 = i3;
                if (i3 % 2 != 0) {
                    json.put(Extras.CATEGORY_KEY, categories.get(0));
                    if (categories.size() > 1) {
                        json.put(Extras.CATEGORIES_KEY, new JSONArray(categories));
                    }
                } else {
                    json.put(Extras.CATEGORY_KEY, categories.get(0));
                    if (categories.size() > 1) {
                        json.put(Extras.CATEGORIES_KEY, new JSONArray(categories));
                    }
                }
            }

            if (excludedTags.size() > 0) {
                json.put(Extras.EXCLUDED_TAGS_KEY, new JSONArray(excludedTags));
            }

            if (excludedKeywords.size() > 0) {
                json.put(Extras.EXCLUDED_KEYWORDS_KEY, new JSONArray(excludedKeywords));
            }

            if (extras.size() > 0) {
                json.put(Extras.EXTRAS_KEY, new JSONArray(extras));
            }

            if (excludedCategories.size() > 0) {
                json.put(Extras.EXCLUDED_CATEGORIES_KEY, new JSONArray(excludedCategories));
            }
        } catch (JSONException e) {
            Logger.logErrorIfEnabled(logTag, decodeString('\u1135', 0, 32).intern(), e);
        }
        return json;
    }

    /**
     * Dispatches a call by its name: single values and lists are added to the matching list,
     * the creative type is set, or the JSON form is returned.
     */
    @Override
    public final Object invoke(String callName, List<Object> parameters, JsCallback callback, Scope scope) {
        int i = (opCounter5 + 69) % 128;
        opIndex3 = i;
        int parity = i % 2;
        String extra;
        String excludedCategory;
        String excludedKeyword;
        String excludedTag;
        String keyword;
        String newTag;
        String category;
        List<String> target;
        Advertising.CreativeType requestedCreativeType;
        int action;
        // The switch on hashCode narrows the name to one candidate, and each case then compares
        // the full string with equals. A name that only shares a hash code therefore falls to
        // action -1 instead of triggering an action.
        switch (callName.hashCode()) {
            case -1836320845:
                if (callName.equals(decodeString('\0', 32, 12).intern())) {
                    int step = (opCounter5 + 115) % 128;
                    opIndex3 = step;
                    action = 0;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -1833890347:
                if (callName.equals(decodeString('\u13b6', 110, 11).intern())) {
                    action = 6;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -1790951405:
                if (callName.equals(decodeString('\u51c7', 121, 15).intern())) {
                    action = 7;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -1655555110:
                if (callName.equals(decodeString('\ub19b', 84, 11).intern())) {
                    action = 4;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -1255404982:
                if (callName.equals(decodeString('\0', 70, 14).intern())) {
                    action = 3;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -1071125348:
                if ((callName.equals(decodeString('\0', 154, 22).intern()) ? 'V' : 7) == 'V') {
                    action = 9;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -829387892:
                if (callName.equals(decodeString('\0', 60, 10).intern())) {
                    int step = (opCounter5 + 11) % 128;
                    opIndex3 = step;
                    action = 2;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -747967915:
                if (!callName.equals(decodeString('\0', 176, 10).intern())) {
                    action = -1;
                    break;
                }
                action = 10;
                break;
            case -270474344:
                if (callName.equals(decodeString('\0', 95, 15).intern())) {
                    action = 5;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -189277037:
                if ((callName.equals(decodeString('\ufe74', 186, 14).intern()) ? 'H' : 'X') != 'X') {
                    action = 11;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case -138999055:
                if (callName.equals(decodeString('\u8ad8', 44, 16).intern())) {
                    int step = (opCounter5 + 121) % 128;
                    opIndex3 = step;
                    if (step % 2 == 0) {
                        action = 1;
                    } else {
                        action = 1;
                    }
                    break;
                } else {
                    action = -1;
                    break;
                }
            case 20418827:
                if (callName.equals(decodeString('\0', 226, 15).intern())) {
                    action = 14;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case 177098421:
                if ((callName.equals(decodeString('\0', 200, 11).intern()) ? '!' : 4) != 4) {
                    action = 12;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case 1758597363:
                if ((callName.equals(decodeString('\0', 211, 15).intern()) ? '`' : '\'') == '`') {
                    action = 13;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case 1947965186:
                if (callName.equals(decodeString('\u2135', 241, 12).intern())) {
                    action = 15;
                    break;
                } else {
                    action = -1;
                    break;
                }
            case 2104387294:
                if ((callName.equals(decodeString('\0', 136, 18).intern()) ? 'W' : '4') == 'W') {
                    action = 8;
                    break;
                } else {
                    action = -1;
                    break;
                }
            default:
                action = -1;
                break;
        }
        // Action numbers come in pairs for each list. The even number (0, 2, 4, ..., 12) adds one
        // string and the next odd number (1, 3, ..., 13) appends a list. Action 14 sets the
        // creative type, 15 returns JSON, and -1 does nothing.
        switch (action) {
            case 0:
                // Only the first parameter is read; any further parameters are ignored by every
                // action.
                newTag = getArg(parameters, 0, String.class);
                target = tags;
                // A single value is added only when it is non-empty and not already in the list,
                // which is the same rule appendUnique applies to each list item.
                if (target != null && !TextUtils.isEmpty(newTag) && (!target.contains(newTag) ? 1 : 0) == 1) {
                    target.add(newTag);
                }
                break;
            case 1:
                // The list argument is passed to appendUnique without an element type, so its
                // items are used as strings.
                appendUnique(getArg(parameters, 0, List.class), tags);
                break;
            case 2:
                keyword = getArg(parameters, 0, String.class);
                target = keywords;
                if ((target != null && !TextUtils.isEmpty(keyword)) && !target.contains(keyword)) {
                    target.add(keyword);
                }
                break;
            case 3:
                appendUnique(getArg(parameters, 0, List.class), keywords);
                break;
            case 4:
                category = getArg(parameters, 0, String.class);
                target = categories;
                if (target != null && !TextUtils.isEmpty(category) && !target.contains(category)) {
                    int step = (opIndex3 + 31) % 128;
                    opCounter5 = step;
                    if ((step % 2 == 0 ? 'X' : '\f') == 'X') {
                        target.add(category);
                        int length = ((Object[]) null).length;
                    } else {
                        target.add(category);
                    }
                }
                break;
            case 5:
                appendUnique(getArg(parameters, 0, List.class), categories);
                break;
            case 6:
                excludedTag = getArg(parameters, 0, String.class);
                target = excludedTags;
                if (target != null && !TextUtils.isEmpty(excludedTag)) {
                    int step = (opIndex3 + 81) % 128;
                    opCounter5 = step;
                    if (!target.contains(excludedTag)) {
                        target.add(excludedTag);
                    }
                }
                break;
            case 7:
                appendUnique(getArg(parameters, 0, List.class), excludedTags);
                break;
            case 8:
                excludedKeyword = getArg(parameters, 0, String.class);
                target = excludedKeywords;
                if (target != null) {
                    int step = (opCounter5 + 67) % 128;
                    opIndex3 = step;
                    if (step % 2 == 0) {
                        if (TextUtils.isEmpty(excludedKeyword)) {
                            break;
                        }
                    } else {
                        boolean empty = TextUtils.isEmpty(excludedKeyword);
                        ((TargetingFilter) null).superHashCode();
                        if (empty) {
                            break;
                        }
                    }
                    if (!target.contains(excludedKeyword)) {
                        int nextStep = (opIndex3 + 95) % 128;
                        opCounter5 = nextStep;
                        if (nextStep % 2 == 0) {
                            target.add(excludedKeyword);
                            int unused = 14 / 0;
                        } else {
                            target.add(excludedKeyword);
                        }
                    }
                }
                break;
            case 9:
                appendUnique(getArg(parameters, 0, List.class), excludedKeywords);
                break;
            case 10:
                extra = getArg(parameters, 0, String.class);
                target = extras;
                if (target != null && !TextUtils.isEmpty(extra) && !target.contains(extra)) {
                    target.add(extra);
                }
                break;
            case 11:
                appendUnique(getArg(parameters, 0, List.class), extras);
                break;
            case 12:
                excludedCategory = getArg(parameters, 0, String.class);
                target = excludedCategories;
                if (target != null && !TextUtils.isEmpty(excludedCategory)) {
                    int step = (opIndex3 + 119) % 128;
                    opCounter5 = step;
                    if (!target.contains(excludedCategory)) {
                        int nextStep = (opCounter5 + 49) % 128;
                        opIndex3 = nextStep;
                        if (nextStep % 2 == 0) {
                            target.add(excludedCategory);
                        } else {
                            target.add(excludedCategory);
                            int length = ((Object[]) null).length;
                        }
                    }
                }
                break;
            case 13:
                appendUnique(getArg(parameters, 0, List.class), excludedCategories);
                break;
            case 14:
                // A null argument leaves any earlier creative type in place. A non-null one
                // replaces it, so the last value set is the one toJson writes.
                requestedCreativeType = getArg(parameters, 0, Advertising.CreativeType.class);
                if (requestedCreativeType != null) {
                    creativeType = requestedCreativeType;
                }
                break;
            case 15:
                // This is the only action with a result. Every mutating call, and every unknown
                // name, reaches the return of null below.
                return toJson();
            default:
                break;
        }
        // Callers can tell a mutating call from the JSON call only by its name, because all of
        // them return null here.
        return null;
    }

    /**
     * Decodes a string of the given length from the key table, starting at the given offset.
     */
    private static String decodeString(char mask, int offset, int length) {
        // Builds a char array of the requested length and fills it one position at a time from
        // keyTable.
        int state = (opIndex3 + 83) % 128;
        opCounter5 = state;
        char[] chars;
        int index;
        if (state % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? (char) 23 : 'K') != 'K') {
            int step = (opCounter5 + 97) % 128;
            opIndex3 = step;
            if (step % 2 == 0) {
                // On the branch that advances the index, each output character is keyTable[offset
                // + index] XORed with index * cipherKey and with mask, then cut to 16 bits. As a
                // result, the same offset decodes differently for different masks.
                chars[index] = (char) (int) (keyTable[offset + index] ^ index * cipherKey ^ mask);
                index++;
            } else {
                chars[index] = (char) (int) (keyTable[offset >>> index] - index / cipherKey | mask);
                index += 0;
            }
        }
        // Every call builds a new String. Callers intern the result so that repeated decodes of
        // the same name share one instance.
        return new String(chars);
    }

    /**
     * Called only from the static initializer. It replaces both keyTable and cipherKey, so
     * decodeString results depend on it having run first.
     */
    static void initTables() {
        keyTable = new char[]{};
        cipherKey = -5569286631221738464L;
    }

    /**
     * Returns the hash code from the superclass implementation, which this class does not
     * override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
