/*
 * Recognises, without parsing, strings shaped like Java floating-point literals: after optional
 * surrounding whitespace and a sign, either decimal digits with an optional fraction and exponent,
 * exactly NaN or Infinity, or a hex form whose binary exponent is required. A final f or d suffix
 * is accepted after mantissa or exponent digits.
 */
package app.core;

import kotlin.text.StringsKt;

public abstract class NumberStringChecker extends StringConversions {
    // Checks whether the trimmed string has the form of a decimal or hexadecimal floating-point literal.
    public static final boolean isParsableNumber(String value) {
        int end = value.length() - 1;
        int start;
        // Any character at or below space counts as whitespace at both ends; an empty or
        // all-whitespace string is rejected.
        for (start = 0; start <= end && value.charAt(start) <= ' '; start++) {
        }
        if (start > end) {
            return false;
        }
        for (; end > start && value.charAt(end) <= ' '; end--) {
        }
        if (value.charAt(start) == '+' || value.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean isHex;
        // A lone 0 after the sign is accepted at once; a 0 followed by x or X switches to the hex
        // path.
        if (value.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            if ((value.charAt(next) | 0x20) == 'x') {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char charAt = value.charAt(pos);
                    // Subtracting and masking to 16 bits makes one unsigned range check, and OR
                    // with 0x20 lowercases ASCII letters, so the loop stops at the first character
                    // that is neither 0-9 nor a-f in either case.
                    if ((charAt - '0' & 0xffff) >= 10 && ((charAt | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != pos;
                if (pos <= end) {
                    boolean hasFractionDigits;
                    if (value.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char charAt = value.charAt(fractionEnd);
                            if ((charAt - '0' & 0xffff) >= 10 && ((charAt | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    if (hasIntegerDigits || hasFractionDigits) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // Hex needs at least one digit before or after the point and must not end there,
                // because its p exponent is mandatory: 0x1p3 passes, while 0x1 and 0x.p1 fail.
                if (start == -1 || start > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int pos;
            for (pos = start; pos <= end && (value.charAt(pos) - '0' & 0xffff) < 10; pos++) {
            }
            boolean hasIntegerDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFractionDigits;
                if (value.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (value.charAt(start) - '0' & 0xffff) < 10; start++) {
                    }
                    hasFractionDigits = pos != start;
                } else {
                    start = pos;
                    hasFractionDigits = false;
                }
                // With no digits on either side of the point, the rest must be exactly NaN (3
                // characters) or Infinity (8), case-sensitive; so -Infinity passes while a lone
                // point or nan fails.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(value, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // Input used up after the mantissa means a plain decimal such as 12 or .5 is accepted.
            if (start > end) {
                return true;
            }
        }
        int exp = start + 1;
        int marker = value.charAt(start) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            // Without an exponent a decimal may end with one f or d, as in 1.5f; a hex mantissa
            // not followed by p is rejected.
            return !isHex && (marker == 'f' || marker == 'd') && exp > end;
        }
        if (exp > end) {
            return false;
        }
        // A sign after the exponent letter needs at least one more character, so 1e- fails.
        if (value.charAt(exp) == '+' || value.charAt(exp) == '-') {
            exp = start + 2;
            if (exp > end) {
                return false;
            }
        }
        int digitsStart = exp;
        for (; exp <= end && (value.charAt(exp) - '0' & 0xffff) < 10; exp++) {
        }
        if (exp > end) {
            return true;
        }
        // The one character left after the exponent digits may be an f or d suffix, but only if at
        // least one digit came first: 1e5d passes, 1ef fails.
        if (exp == end) {
            int suffix = value.charAt(exp) | 0x20;
            return exp != digitsStart && (suffix == 'f' || suffix == 'd');
        }
        return false;
    }
}
