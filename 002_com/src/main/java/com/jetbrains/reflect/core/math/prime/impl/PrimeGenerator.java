/*
 * Runs a chain of reflectively resolved calls on a BigInteger candidate and returns a Prime. It
 * also holds a string decoder and a static setup that fills the string table and three BigInteger
 * constants. generateProbablePrime first passes the candidate and a key-derived pair of values to
 * a resolved range check. It then takes early exits that depend on rounds, on an Integer measure
 * of the candidate and on a boolean test, and finally loops for up to rounds draws from the
 * caller's SecureRandom, testing each draw through further resolved calls. Every member is looked
 * up through ArgPacker with a fixed id and the caller's key, and many branches depend on the key's
 * sign and on whether Prime.flags() returned null. The static initializer assigns the table and
 * cache that decryptString reads.
 */
package com.jetbrains.reflect.core.math.prime.impl;

import com.intellij.ide.client.ClientFactory;
import com.jetbrains.codeWithMe.model.ArgPacker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Has only static members. The string table, its cache and the three constants are each assigned
 * once, in the static initializer.
 */
public abstract class PrimeGenerator {
    /**
     * Holds the table entries indexed by the slot that decryptString computes. Each entry gets a
     * second, key-dependent decoding when it is first looked up, and the table itself is never
     * changed.
     */
    private static final String[] strings;
    /**
     * Holds the results of decryptString lazily, one per table slot. A null element means that
     * slot has not yet been decoded; once set, it is returned without decoding again.
     */
    private static final String[] decodedCache;
    /**
     * ONE, TWO and THREE are assigned in the static initializer from the same resolved static
     * method id, called with the long arguments 1L, 2L and 3L respectively.
     */
    private static final BigInteger ONE;
    private static final BigInteger TWO;
    private static final BigInteger THREE;

    /**
     * Returns a Prime for value, or rethrows whatever exception a resolved call raises, unwrapped
     * from the reflection layer. The key resolves every reflective member and also steers branches
     * by its sign, and rounds caps the number of draws taken from random. Each return yields a
     * Prime from one of three method ids: one with no arguments (used both for an early exit and
     * once every round has passed), one taking a single value (used on several exits), and one
     * with no arguments that is reached only when the final comparison is not positive.
     */
    public static Prime generateProbablePrime(BigInteger value, SecureRandom random, long key, int rounds) throws Throwable {
        // Splits key ^ 0x5ab95673ed21 into a 16-bit high part and a 48-bit low part so that they
        // fit the char and long slots of the range arguments. requireInRange joins them again bit
        // for bit. For key = 1L << 48 the seed is 0x15ab95673ed21, which gives rangeHigh 1 and
        // rangeLow 0x5ab95673ed21.
        long rangeSeed = key ^ 0x5ab95673ed21L;
        // The unsigned shift leaves only the top 16 bits, so the later cast to char keeps all of
        // them, including the sign bit of a negative key.
        int rangeHigh = (int) (rangeSeed >>> 48);
        // Shifting left by 16 and then unsigned right by 16 clears the top 16 bits and keeps the
        // low 48 bits unchanged.
        long rangeLow = rangeSeed << 16 >>> 16;
        // Derives a second value from the key with a different constant. It is passed to the draw
        // call of every round, never to the range check.
        long randomKey = key ^ 0x2cebba0867cL;
        // flags is read once and never reassigned, so every null test of it later in this call
        // gives the same answer. The null and non-null cases take different routes through the
        // labelled blocks below.
        String[] flags = Prime.flags();
        try {
            // Packs value, the high part as a char, a decoded message prefix and the low part.
            // This order and these types match requireInRange's parameter list. The cast (char)
            // -19384 wraps to 46152, so the string id passed is -785240370 - 46152.
            Object[] rangeArgs = ArgPacker.packArgs(value, (char) rangeHigh,
                    PrimeGenerator.decryptString(-785240370 + -(char) -19384, -785240370 + -(char) -17626, (int) key),
                    rangeLow);
            // The id is fixed, and the caller's key is passed with it to ArgPacker for the lookup.
            // The same pattern of packing, resolving and invoking repeats for every operation in
            // this method.
            Method rangeMethod = ArgPacker.resolveMethod(8429989977543657833L, key);
            try {
                // The receiver is null, so the resolved method has to be static; for an instance
                // method, Method.invoke would throw NullPointerException instead of running the
                // check.
                rangeMethod.invoke(null, rangeArgs);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException so that callers see the exception the resolved
                // method threw, such as an IllegalArgumentException for a rejected value, rather
                // than the reflection wrapper. Every reflective call in this file repeats this
                // step.
                throw e.getTargetException();
            }
            // The null check runs only after the range call returns normally, so an out-of-range
            // value is reported before a missing random source.
            if (random == null) {
                throw new IllegalArgumentException(
                        PrimeGenerator.decryptString(-785240370 + -(char) -19385, 785240370 + (char) -19157, (int) key));
            }
        } catch (IllegalArgumentException e) {
            // Both the range failure and the null-random failure leave unchanged, with the same
            // type, message and stack trace.
            throw PrimeGenerator.passThrough(e);
        }
        BigInteger candidate;
        // The nested labelled blocks work as forward jumps: each break skips to the first
        // statement after the named block. Leaving prepared normally means value passed the early
        // tests and candidate holds it, while the early exits return from inside.
        prepared: {
            int result;
            parityKnown: {
                int expected;
                compareResult: {
                    roundsValid: {
                        // result starts as rounds and expected starts as 1. Which comparison later
                        // uses them depends on the branch taken just below.
                        result = rounds;
                        expected = 1;
                        // With a non-positive key or non-null flags, the rounds check and the
                        // measure call are skipped. The comparison after compareResult then tests
                        // rounds == 1, so exactly one round returns the no-argument Prime at once.
                        if (key <= 0L || flags != null) {
                            break compareResult;
                        }
                        // On the positive-key path with null flags, rounds below 1 are rejected
                        // here. Zero or negative rounds therefore never reach the loop on this
                        // path.
                        if (result >= expected) {
                            break roundsValid;
                        }
                        // This message is decoded with the caller's own key cast to int.
                        // requireInRange's message uses its rebuilt key instead.
                        throw new IllegalArgumentException(
                                PrimeGenerator.decryptString(-785240370 + -(char) -19382, -785240370 + -(char) -6504, (int) key));
                    }
                    // Replaces result with an Integer from a no-argument method invoked on value.
                    // On this path result is then compared with 2 instead of 1.
                    Object[] sizeArgs = ArgPacker.packArgs();
                    Method sizeMethod = ArgPacker.resolveMethod(8262480797716034837L, key);
                    try {
                        result = (Integer) sizeMethod.invoke(value, sizeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (flags != null) {
                        break parityKnown;
                    }
                    // On the positive-key path with null flags the measure is compared with 2. For
                    // example, a measure of 2 returns the no-argument Prime without running a
                    // single round.
                    expected = 2;
                }
                if (result == expected) {
                    Object[] smallArgs = ArgPacker.packArgs();
                    // The same no-argument id supplies the result after every round has passed, so
                    // both outcomes give the Prime from this one resolved call.
                    Method smallMethod = ArgPacker.resolveMethod(8429908134153464085L, key);
                    try {
                        return (Prime) smallMethod.invoke(null, smallArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // A non-negative key with null flags builds a one-element argument array holding 0
                // for the boolean test. Non-null flags with a non-negative key skip that test and
                // leave prepared directly.
                candidate = value;
                Object[] parityArgs = flags;
                if (key >= 0L) {
                    if (parityArgs != null) {
                        break prepared;
                    }
                    parityArgs = ArgPacker.packArgs(0);
                }
                // The Boolean from a method resolved on candidate becomes 1 or 0 so that it can
                // share the int variable result with the earlier measure. With a negative key the
                // call gets whatever flags holds as its argument array.
                Method parityMethod = ArgPacker.resolveMethod(8261280841485060204L, key);
                try {
                    result = ((Boolean) parityMethod.invoke(candidate, parityArgs)).booleanValue() ? 1 : 0;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A false result returns a Prime from the one-argument id, built from a resolved
            // static field; that id is reused for other exits below.
            if (result == 0) {
                Object[] evenArgs = ArgPacker.packArgs(ArgPacker.resolveField(8430113250359548297L, key).get(null));
                Method evenMethod = ArgPacker.resolveMethod(8430040010142203834L, key);
                try {
                    return (Prime) evenMethod.invoke(null, evenArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Reached only when the early tests did not return. candidate equals value on both
            // routes that lead here.
            candidate = value;
        }
        // modulus stays equal to value for the rest of the call. It is the last argument of every
        // call resolved from 8262560049985892236 and the only argument of those resolved from
        // 8395493701237236226.
        BigInteger modulus = candidate;
        // reduced and bound come from one method id invoked on value and differ only in the static
        // field passed: the field from 8395365968758517613 here and the one from
        // 8430113250359548297 for bound. These two fields recur below as the fixed arguments of
        // the tests and the repeated calls.
        Object[] reduceArgs = ArgPacker.packArgs(ArgPacker.resolveField(8395365968758517613L, key).get(null));
        Method reduceMethod = ArgPacker.resolveMethod(8449702502347218716L, key);
        BigInteger reduced;
        try {
            reduced = (BigInteger) reduceMethod.invoke(value, reduceArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        Object[] boundArgs = ArgPacker.packArgs(ArgPacker.resolveField(8430113250359548297L, key).get(null));
        Method boundMethod = ArgPacker.resolveMethod(8449702502347218716L, key);
        BigInteger bound;
        try {
            bound = (BigInteger) boundMethod.invoke(value, boundArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        // shift is an int taken from reduced with no arguments. It later caps how many times the
        // inner loop repeats the two-argument call on power.
        Object[] shiftArgs = ArgPacker.packArgs();
        Method shiftMethod = ArgPacker.resolveMethod(8395274211724956539L, key);
        int shift;
        try {
            shift = (Integer) shiftMethod.invoke(reduced, shiftArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        // shifted is the result of a call on reduced with shift as its argument. It becomes the
        // first argument of the two-argument call made on each drawn base.
        Object[] shiftedArgs = ArgPacker.packArgs(shift);
        Method shiftedMethod = ArgPacker.resolveMethod(8262517225804900204L, key);
        BigInteger shifted;
        try {
            shifted = (BigInteger) shiftedMethod.invoke(reduced, shiftedArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        // Counts the rounds that passed. It rises only after a break out of witnessPassed, and the
        // loop keeps drawing while it is below rounds.
        int round = 0;
        roundLoop:
        while (true) {
            Object drawn = null;
            boolean finished;
            // Each round draws through a static call that takes the field from
            // 8430113250359548297, randomKey, bound and the caller's SecureRandom, and passes the
            // same arguments every round. Once round reaches rounds, nothing is drawn and finished
            // is set instead.
            if (round < rounds) {
                Object[] drawArgs = ArgPacker.packArgs(ArgPacker.resolveField(8430113250359548297L, key).get(null),
                        randomKey, bound, random);
                Method drawMethod = ArgPacker.resolveMethod(8449648231512242103L, key);
                try {
                    drawn = drawMethod.invoke(null, drawArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                finished = false;
            } else {
                finished = true;
            }
            while (true) {
                // When finished is set, the no-argument id supplies the result. With a
                // non-negative key it is returned at once, so passing every round ends the call
                // here.
                if (finished) {
                    Object[] fallbackArgs = ArgPacker.packArgs();
                    Method fallbackMethod = ArgPacker.resolveMethod(8429908134153464085L, key);
                    try {
                        drawn = (Prime) fallbackMethod.invoke(null, fallbackArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (key >= 0L) {
                        return (Prime) drawn;
                    }
                    finished = false;
                    continue;
                }
                // base is the drawn value. residue is the result of a call on base that takes
                // modulus as its argument.
                BigInteger base = (BigInteger) drawn;
                Object[] modArgs = ArgPacker.packArgs(modulus);
                Method modMethod = ArgPacker.resolveMethod(8395493701237236226L, key);
                BigInteger residue;
                try {
                    residue = (BigInteger) modMethod.invoke(base, modArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                BigInteger power;
                powered: {
                    BigInteger exponent;
                    exponentChosen: {
                        baseChecked: {
                            // With a negative key, residue itself becomes power and leaves this
                            // block without any comparison or two-argument call.
                            power = residue;
                            if (key < 0L) {
                                break powered;
                            }
                            // exponent first holds the field from 8395365968758517613. With
                            // non-null flags it keeps that value, and residue becomes the receiver
                            // of the two-argument call below.
                            exponent = (BigInteger) ArgPacker.resolveField(8395365968758517613L, key).get(null);
                            if (flags != null) {
                                break exponentChosen;
                            }
                            // Compares residue with that field through an Integer-returning call.
                            // A positive comparison returns the one-argument Prime built from
                            // residue, so the remaining checks of the round do not run for that
                            // draw.
                            Object[] compareArgs = ArgPacker.packArgs(exponent);
                            Method compareMethod = ArgPacker.resolveMethod(8261059861515177851L, key);
                            int comparison;
                            try {
                                comparison = (Integer) compareMethod.invoke(power, compareArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (comparison <= 0) {
                                break baseChecked;
                            }
                            Object[] lowArgs = ArgPacker.packArgs(residue);
                            Method lowMethod = ArgPacker.resolveMethod(8430040010142203834L, key);
                            try {
                                return (Prime) lowMethod.invoke(null, lowArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        // Otherwise the two-argument call runs on base itself with shifted and
                        // modulus, and power takes its result.
                        power = base;
                        exponent = shifted;
                    }
                    Object[] powArgs = ArgPacker.packArgs(exponent, modulus);
                    Method powMethod = ArgPacker.resolveMethod(8262560049985892236L, key);
                    try {
                        power = (BigInteger) powMethod.invoke(power, powArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                String[] state;
                nextRound: {
                    checkFlags: {
                        witnessPassed: {
                            // With a non-positive key the round's checks are not run, and whether
                            // another draw follows depends only on flags.
                            state = flags;
                            if (key <= 0L) {
                                break nextRound;
                            }
                            if (state != null) {
                                break checkFlags;
                            }
                            // If power matches the field from 8395365968758517613, the round
                            // passes at once. Control leaves witnessPassed, round is incremented
                            // and the next draw begins.
                            Object[] trivialArgs = ArgPacker.packArgs(ArgPacker.resolveField(8395365968758517613L, key).get(null));
                            Method trivialMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                            boolean trivial;
                            try {
                                trivial = (Boolean) trivialMethod.invoke(power, trivialArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (trivial) {
                                break witnessPassed;
                            }
                            int matched;
                            matchChecked: {
                                // Uses the same Boolean id to test power against reduced. A match
                                // with a positive key also passes the round without entering the
                                // loop below.
                                Object[] matchArgs = ArgPacker.packArgs(reduced);
                                Method matchMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                                try {
                                    matched = ((Boolean) matchMethod.invoke(power, matchArgs)).booleanValue() ? 1 : 0;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                if (flags != null) {
                                    break matchChecked;
                                }
                                if (matched != 0 && key > 0L) {
                                    break witnessPassed;
                                }
                                matched = 0;
                            }
                            // found records whether a later repeated value matched reduced.
                            // previous starts as power and trails one step behind it, and
                            // squarings starts at 1 and counts the calls made in the loop.
                            int found = matched;
                            BigInteger previous = power;
                            int squarings = 1;
                            while (true) {
                                boolean done;
                                // While squarings is below shift, power is replaced by the
                                // two-argument call with the field from 8430113250359548297 and
                                // modulus. When it reaches shift, done is set and no further calls
                                // are made. For shift 3, at most two calls happen here, at
                                // squarings 1 and 2.
                                if (squarings < shift) {
                                    Object[] squareArgs = ArgPacker.packArgs(
                                            ArgPacker.resolveField(8430113250359548297L, key).get(null), modulus);
                                    Method squareMethod = ArgPacker.resolveMethod(8262560049985892236L, key);
                                    try {
                                        power = (BigInteger) squareMethod.invoke(power, squareArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    done = false;
                                } else {
                                    done = true;
                                }
                                while (true) {
                                    int outcome;
                                    String[] stepFlags;
                                    flagsRead: {
                                        resultKnown: {
                                            // A fresh power, with done still false, is tested
                                            // first. Once done is set, control skips to the
                                            // decision that uses found.
                                            if (!done) {
                                                squaredStep: {
                                                    BigInteger next;
                                                    advanced: {
                                                        oneChecked: {
                                                            // Tests the new power against reduced. On a match,
                                                            // found becomes 1 and done is set, so the next pass
                                                            // of this inner loop reaches the decision based on
                                                            // found and the round passes.
                                                            Object[] stepArgs = ArgPacker.packArgs(reduced);
                                                            Method stepMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                                                            try {
                                                                outcome = ((Boolean) stepMethod.invoke(power, stepArgs)).booleanValue() ? 1 : 0;
                                                            } catch (InvocationTargetException e) {
                                                                throw e.getTargetException();
                                                            }
                                                            stepFlags = flags;
                                                            if (key < 0L) {
                                                                break flagsRead;
                                                            }
                                                            if (stepFlags != null) {
                                                                break resultKnown;
                                                            }
                                                            if (flags != null) {
                                                                break oneChecked;
                                                            }
                                                            if (outcome != 0) {
                                                                found = 1;
                                                                if (key >= 0L) {
                                                                    if (flags == null) {
                                                                        done = true;
                                                                        continue;
                                                                    }
                                                                    ClientFactory.apply(new int[1]);
                                                                }
                                                            }
                                                            // Without a match, power is tested against the field
                                                            // from 8395365968758517613. A true result sets done
                                                            // while found is still 0. A false result advances
                                                            // previous and squarings and returns to the outer
                                                            // loop for another call.
                                                            if (key >= 0L) {
                                                                next = power;
                                                                if (flags == null) {
                                                                    Object[] unitArgs = ArgPacker.packArgs(
                                                                            ArgPacker.resolveField(8395365968758517613L, key).get(null));
                                                                    Method unitMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                                                                    try {
                                                                        outcome = ((Boolean) unitMethod.invoke(next, unitArgs)).booleanValue() ? 1 : 0;
                                                                    } catch (InvocationTargetException e) {
                                                                        throw e.getTargetException();
                                                                    }
                                                                    break oneChecked;
                                                                }
                                                                break advanced;
                                                            }
                                                            break squaredStep;
                                                        }
                                                        if (outcome != 0) {
                                                            done = true;
                                                            continue;
                                                        }
                                                        next = power;
                                                    }
                                                    // previous takes the value power held when it was
                                                    // tested, so after the next call it lags power by
                                                    // one step. The difference step below uses that lag
                                                    // when power matches the field.
                                                    previous = next;
                                                    squarings++;
                                                }
                                                // With null flags this leaves the inner loop, so the
                                                // outer loop can make the next call or set done.
                                                if (flags != null) {
                                                    done = true;
                                                    continue;
                                                }
                                                break;
                                            }
                                            // A negative key clears done and goes back to testing
                                            // instead of deciding.
                                            if (key < 0L) {
                                                done = false;
                                                continue;
                                            }
                                            // With a non-negative key the decision uses found,
                                            // where 1 means a repeated value matched reduced.
                                            outcome = found;
                                        }
                                        stepFlags = flags;
                                    }
                                    confirmed: {
                                        checked: {
                                            // A found of 1 passes the round. Otherwise power is
                                            // tested once more against the field from
                                            // 8395365968758517613 to choose between the two
                                            // endings below.
                                            if (key < 0L) {
                                                break confirmed;
                                            }
                                            if (stepFlags != null) {
                                                break checked;
                                            }
                                            if (outcome != 0) {
                                                break witnessPassed;
                                            }
                                            Object[] checkArgs = ArgPacker.packArgs(
                                                    ArgPacker.resolveField(8395365968758517613L, key).get(null));
                                            Method checkMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                                            try {
                                                outcome = ((Boolean) checkMethod.invoke(power, checkArgs)).booleanValue() ? 1 : 0;
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                        }
                                        stepFlags = flags;
                                    }
                                    Object verdict;
                                    concluded: {
                                        wrapped: {
                                            compared: {
                                                differenced: {
                                                    // If the final power matched that field, the
                                                    // difference step uses previous as the loop left it.
                                                    // If not, previous becomes power and one more
                                                    // two-argument call is made; when its result does
                                                    // not match the field either, previous becomes that
                                                    // result.
                                                    if (stepFlags != null) {
                                                        break compared;
                                                    }
                                                    if (outcome != 0) {
                                                        break differenced;
                                                    }
                                                    previous = power;
                                                    Object[] nextArgs = ArgPacker.packArgs(
                                                            ArgPacker.resolveField(8430113250359548297L, key).get(null), modulus);
                                                    Method nextMethod = ArgPacker.resolveMethod(8262560049985892236L, key);
                                                    BigInteger squared;
                                                    try {
                                                        squared = (BigInteger) nextMethod.invoke(power, nextArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    Object[] squaredArgs = ArgPacker.packArgs(
                                                            ArgPacker.resolveField(8395365968758517613L, key).get(null));
                                                    Method squaredMethod = ArgPacker.resolveMethod(8260941439966639420L, key);
                                                    try {
                                                        outcome = ((Boolean) squaredMethod.invoke(squared, squaredArgs)).booleanValue() ? 1 : 0;
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    if (flags != null) {
                                                        break compared;
                                                    }
                                                    if (outcome == 0) {
                                                        previous = squared;
                                                    }
                                                }
                                                // difference comes from the id that produced
                                                // reduced, applied to previous with the field from
                                                // 8395365968758517613. It is then passed through the
                                                // modulus call, and the result is stored in residue,
                                                // reusing that variable.
                                                Object[] differenceArgs = ArgPacker.packArgs(
                                                        ArgPacker.resolveField(8395365968758517613L, key).get(null));
                                                Method differenceMethod = ArgPacker.resolveMethod(8449702502347218716L, key);
                                                Object difference;
                                                try {
                                                    difference = differenceMethod.invoke(previous, differenceArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                Object[] commonArgs = ArgPacker.packArgs(modulus);
                                                Method commonMethod = ArgPacker.resolveMethod(8395493701237236226L, key);
                                                try {
                                                    residue = (BigInteger) commonMethod.invoke(difference, commonArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                // A negative key passes residue to the one-argument
                                                // wrap without a sign test. With non-null flags the
                                                // sign test is skipped, and the wrap still follows.
                                                verdict = residue;
                                                if (key < 0L) {
                                                    break concluded;
                                                }
                                                if (flags != null) {
                                                    break wrapped;
                                                }
                                                // If residue compares with the field from
                                                // 8395365968758517613 at zero or below, the result
                                                // is the no-argument Prime from the id that appears
                                                // only here. A positive comparison wraps residue
                                                // with the one-argument id.
                                                Object[] signArgs = ArgPacker.packArgs(
                                                        ArgPacker.resolveField(8395365968758517613L, key).get(null));
                                                Method signMethod = ArgPacker.resolveMethod(8261059861515177851L, key);
                                                try {
                                                    outcome = (Integer) signMethod.invoke(verdict, signArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                            }
                                            if (outcome <= 0) {
                                                Object[] failArgs = ArgPacker.packArgs();
                                                Method failMethod = ArgPacker.resolveMethod(8395444023540172579L, key);
                                                try {
                                                    return (Prime) failMethod.invoke(null, failArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                            }
                                            verdict = residue;
                                        }
                                        Object[] wrapArgs = ArgPacker.packArgs(verdict);
                                        Method wrapMethod = ArgPacker.resolveMethod(8430040010142203834L, key);
                                        try {
                                            verdict = wrapMethod.invoke(null, wrapArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                    // Every path that reaches the concluded block returns here.
                                    // The only way back to the round loop is a break out of
                                    // witnessPassed.
                                    return (Prime) verdict;
                                }
                            }
                        }
                        // Reached only by breaking out of witnessPassed, so only a round that
                        // passed increments the counter.
                        round++;
                    }
                    state = flags;
                }
                // With null flags the next round starts. Otherwise finished is set, and the inner
                // loop produces the no-argument Prime.
                if (state == null) {
                    continue roundLoop;
                }
                finished = true;
            }
        }
    }

    /**
     * Returns normally only if value passes the measures, and otherwise throws
     * IllegalArgumentException with prefix followed by a decoded string. With null flags, value
     * must be non-null, its first Integer measure must be at least 1 and its second at least 2.
     * With non-null flags, only the first measure is taken and it must reach 1. keyHigh and keyLow
     * together carry one 64-bit key.
     */
    private static void requireInRange(BigInteger value, char keyHigh, String prefix, long keyLow) throws Throwable {
        // Rebuilds the key from the 16-bit high part and the low 48 bits, casting to long before
        // the shift so the high bits are not lost to int arithmetic. keyHigh 1 and keyLow
        // 0x5ab95673ed21 give 0x15ab95673ed21.
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        // flags decides whether the null check and the second measure run.
        String[] flags = Prime.flags();
        invalid: {
            BigInteger target = value;
            // A null value goes straight to the throw without any reflective call.
            if (flags == null) {
                if (target == null) {
                    break invalid;
                }
                target = value;
            }
            int measured;
            int minimum;
            measuredBlock: {
                // The first measure is an Integer from a no-argument method invoked on target.
                Object[] firstArgs = ArgPacker.packArgs();
                Method firstMethod = ArgPacker.resolveMethod(-7450006676808255266L, key);
                try {
                    measured = (Integer) firstMethod.invoke(target, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // keyHigh is a char and so is never below '\0'. Only non-null flags leaves the
                // block here, with the minimum kept at 1.
                minimum = 1;
                if (keyHigh < '\0' || flags != null) {
                    break measuredBlock;
                }
                // A first measure below 1, such as 0, is rejected before the second is taken.
                if (measured < minimum) {
                    break invalid;
                }
                // The second measure comes from a different method id invoked on value and must
                // reach 2. A value whose second measure is 1 is rejected.
                Object[] secondArgs = ArgPacker.packArgs();
                Method secondMethod = ArgPacker.resolveMethod(-6950355792974686156L, key);
                try {
                    measured = (Integer) secondMethod.invoke(value, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                minimum = 2;
            }
            // Both paths end at this one comparison: against 1 when only the first measure was
            // taken, and against 2 after the second.
            if (measured >= minimum) {
                return;
            }
        }
        // String concatenation turns a null prefix into the text null. The key given to
        // decryptString here is the rebuilt one, not the value the range caller started from.
        throw PrimeGenerator.passThrough(new IllegalArgumentException(
                "" + prefix + PrimeGenerator.decryptString(-2025686850 - -7910, 2025686850 - 7987, (int) key)));
    }

    // Returns the given exception unchanged.
    private static IllegalArgumentException passThrough(IllegalArgumentException e) {
        // Returning the same instance lets call sites put the call inside a throw statement.
        return e;
    }

    // Decodes an entry of the string table once and caches the result.
    private static String decryptString(int id, int salt, int key) {
        // Folds id, key and 2884 into a 16-bit slot. The slot must fall in 0..3, the length of
        // both tables, or the array access throws ArrayIndexOutOfBoundsException.
        int slot = (id ^ key ^ 2884) & 0xFFFF;
        // The cache is keyed only by slot, so later calls for a filled slot get the first decoded
        // string whatever salt and key they pass. There is no locking, so two threads may both
        // decode the same slot; each writes a complete String reference.
        if (decodedCache[slot] == null) {
            // toCharArray returns a new array, so decoding in place leaves the table entry
            // untouched. The entry must not be empty, because chars[0] is read next.
            char[] chars = strings[slot].toCharArray();
            int offset;
            // The low byte of the first character selects an offset from a 256-entry table: the
            // cases cover 0 to 254, and only 255 reaches the default. The first character is then
            // decoded like all the others.
            switch (chars[0] & 0xFF) {
                default: {
                    offset = 125;
                    break;
                }
                case 0: {
                    offset = 94;
                    break;
                }
                case 1: {
                    offset = 206;
                    break;
                }
                case 2: {
                    offset = 9;
                    break;
                }
                case 3: {
                    offset = 230;
                    break;
                }
                case 4: {
                    offset = 228;
                    break;
                }
                case 5: {
                    offset = 156;
                    break;
                }
                case 6: {
                    offset = 253;
                    break;
                }
                case 7: {
                    offset = 147;
                    break;
                }
                case 8: {
                    offset = 163;
                    break;
                }
                case 9: {
                    offset = 19;
                    break;
                }
                case 10: {
                    offset = 20;
                    break;
                }
                case 11: {
                    offset = 113;
                    break;
                }
                case 12: {
                    offset = 68;
                    break;
                }
                case 13: {
                    offset = 183;
                    break;
                }
                case 14: {
                    offset = 45;
                    break;
                }
                case 15: {
                    offset = 46;
                    break;
                }
                case 16: {
                    offset = 152;
                    break;
                }
                case 17: {
                    offset = 155;
                    break;
                }
                case 18: {
                    offset = 141;
                    break;
                }
                case 19: {
                    offset = 90;
                    break;
                }
                case 20: {
                    offset = 243;
                    break;
                }
                case 21: {
                    offset = 128;
                    break;
                }
                case 22: {
                    offset = 162;
                    break;
                }
                case 23: {
                    offset = 195;
                    break;
                }
                case 24: {
                    offset = 167;
                    break;
                }
                case 25: {
                    offset = 248;
                    break;
                }
                case 26: {
                    offset = 72;
                    break;
                }
                case 27: {
                    offset = 236;
                    break;
                }
                case 28: {
                    offset = 219;
                    break;
                }
                case 29: {
                    offset = 7;
                    break;
                }
                case 30: {
                    offset = 27;
                    break;
                }
                case 31: {
                    offset = 50;
                    break;
                }
                case 32: {
                    offset = 198;
                    break;
                }
                case 33: {
                    offset = 250;
                    break;
                }
                case 34: {
                    offset = 247;
                    break;
                }
                case 35: {
                    offset = 209;
                    break;
                }
                case 36: {
                    offset = 44;
                    break;
                }
                case 37: {
                    offset = 66;
                    break;
                }
                case 38: {
                    offset = 36;
                    break;
                }
                case 39: {
                    offset = 17;
                    break;
                }
                case 40: {
                    offset = 76;
                    break;
                }
                case 41: {
                    offset = 132;
                    break;
                }
                case 42: {
                    offset = 193;
                    break;
                }
                case 43: {
                    offset = 107;
                    break;
                }
                case 44: {
                    offset = 47;
                    break;
                }
                case 45: {
                    offset = 86;
                    break;
                }
                case 46: {
                    offset = 134;
                    break;
                }
                case 47: {
                    offset = 216;
                    break;
                }
                case 48: {
                    offset = 146;
                    break;
                }
                case 49: {
                    offset = 35;
                    break;
                }
                case 50: {
                    offset = 24;
                    break;
                }
                case 51: {
                    offset = 208;
                    break;
                }
                case 52: {
                    offset = 58;
                    break;
                }
                case 53: {
                    offset = 85;
                    break;
                }
                case 54: {
                    offset = 104;
                    break;
                }
                case 55: {
                    offset = 22;
                    break;
                }
                case 56: {
                    offset = 233;
                    break;
                }
                case 57: {
                    offset = 16;
                    break;
                }
                case 58: {
                    offset = 199;
                    break;
                }
                case 59: {
                    offset = 173;
                    break;
                }
                case 60: {
                    offset = 0;
                    break;
                }
                case 61: {
                    offset = 218;
                    break;
                }
                case 62: {
                    offset = 97;
                    break;
                }
                case 63: {
                    offset = 239;
                    break;
                }
                case 64: {
                    offset = 71;
                    break;
                }
                case 65: {
                    offset = 63;
                    break;
                }
                case 66: {
                    offset = 135;
                    break;
                }
                case 67: {
                    offset = 118;
                    break;
                }
                case 68: {
                    offset = 23;
                    break;
                }
                case 69: {
                    offset = 82;
                    break;
                }
                case 70: {
                    offset = 78;
                    break;
                }
                case 71: {
                    offset = 240;
                    break;
                }
                case 72: {
                    offset = 237;
                    break;
                }
                case 73: {
                    offset = 187;
                    break;
                }
                case 74: {
                    offset = 232;
                    break;
                }
                case 75: {
                    offset = 178;
                    break;
                }
                case 76: {
                    offset = 12;
                    break;
                }
                case 77: {
                    offset = 38;
                    break;
                }
                case 78: {
                    offset = 18;
                    break;
                }
                case 79: {
                    offset = 41;
                    break;
                }
                case 80: {
                    offset = 81;
                    break;
                }
                case 81: {
                    offset = 108;
                    break;
                }
                case 82: {
                    offset = 175;
                    break;
                }
                case 83: {
                    offset = 252;
                    break;
                }
                case 84: {
                    offset = 171;
                    break;
                }
                case 85: {
                    offset = 138;
                    break;
                }
                case 86: {
                    offset = 121;
                    break;
                }
                case 87: {
                    offset = 102;
                    break;
                }
                case 88: {
                    offset = 39;
                    break;
                }
                case 89: {
                    offset = 84;
                    break;
                }
                case 90: {
                    offset = 77;
                    break;
                }
                case 91: {
                    offset = 109;
                    break;
                }
                case 92: {
                    offset = 21;
                    break;
                }
                case 93: {
                    offset = 150;
                    break;
                }
                case 94: {
                    offset = 110;
                    break;
                }
                case 95: {
                    offset = 224;
                    break;
                }
                case 96: {
                    offset = 95;
                    break;
                }
                case 97: {
                    offset = 149;
                    break;
                }
                case 98: {
                    offset = 139;
                    break;
                }
                case 99: {
                    offset = 119;
                    break;
                }
                case 100: {
                    offset = 80;
                    break;
                }
                case 101: {
                    offset = 101;
                    break;
                }
                case 102: {
                    offset = 92;
                    break;
                }
                case 103: {
                    offset = 188;
                    break;
                }
                case 104: {
                    offset = 123;
                    break;
                }
                case 105: {
                    offset = 42;
                    break;
                }
                case 106: {
                    offset = 161;
                    break;
                }
                case 107: {
                    offset = 120;
                    break;
                }
                case 108: {
                    offset = 249;
                    break;
                }
                case 109: {
                    offset = 11;
                    break;
                }
                case 110: {
                    offset = 254;
                    break;
                }
                case 111: {
                    offset = 151;
                    break;
                }
                case 112: {
                    offset = 69;
                    break;
                }
                case 113: {
                    offset = 3;
                    break;
                }
                case 114: {
                    offset = 6;
                    break;
                }
                case 115: {
                    offset = 60;
                    break;
                }
                case 116: {
                    offset = 227;
                    break;
                }
                case 117: {
                    offset = 33;
                    break;
                }
                case 118: {
                    offset = 213;
                    break;
                }
                case 119: {
                    offset = 14;
                    break;
                }
                case 120: {
                    offset = 126;
                    break;
                }
                case 121: {
                    offset = 55;
                    break;
                }
                case 122: {
                    offset = 169;
                    break;
                }
                case 123: {
                    offset = 140;
                    break;
                }
                case 124: {
                    offset = 59;
                    break;
                }
                case 125: {
                    offset = 115;
                    break;
                }
                case 126: {
                    offset = 154;
                    break;
                }
                case 127: {
                    offset = 190;
                    break;
                }
                case 128: {
                    offset = 13;
                    break;
                }
                case 129: {
                    offset = 34;
                    break;
                }
                case 130: {
                    offset = 197;
                    break;
                }
                case 131: {
                    offset = 103;
                    break;
                }
                case 132: {
                    offset = 15;
                    break;
                }
                case 133: {
                    offset = 241;
                    break;
                }
                case 134: {
                    offset = 30;
                    break;
                }
                case 135: {
                    offset = 223;
                    break;
                }
                case 136: {
                    offset = 148;
                    break;
                }
                case 137: {
                    offset = 214;
                    break;
                }
                case 138: {
                    offset = 53;
                    break;
                }
                case 139: {
                    offset = 235;
                    break;
                }
                case 140: {
                    offset = 177;
                    break;
                }
                case 141: {
                    offset = 61;
                    break;
                }
                case 142: {
                    offset = 136;
                    break;
                }
                case 143: {
                    offset = 212;
                    break;
                }
                case 144: {
                    offset = 70;
                    break;
                }
                case 145: {
                    offset = 164;
                    break;
                }
                case 146: {
                    offset = 157;
                    break;
                }
                case 147: {
                    offset = 105;
                    break;
                }
                case 148: {
                    offset = 99;
                    break;
                }
                case 149: {
                    offset = 251;
                    break;
                }
                case 150: {
                    offset = 181;
                    break;
                }
                case 151: {
                    offset = 221;
                    break;
                }
                case 152: {
                    offset = 111;
                    break;
                }
                case 153: {
                    offset = 211;
                    break;
                }
                case 154: {
                    offset = 73;
                    break;
                }
                case 155: {
                    offset = 203;
                    break;
                }
                case 156: {
                    offset = 75;
                    break;
                }
                case 157: {
                    offset = 226;
                    break;
                }
                case 158: {
                    offset = 176;
                    break;
                }
                case 159: {
                    offset = 222;
                    break;
                }
                case 160: {
                    offset = 116;
                    break;
                }
                case 161: {
                    offset = 158;
                    break;
                }
                case 162: {
                    offset = 145;
                    break;
                }
                case 163: {
                    offset = 127;
                    break;
                }
                case 164: {
                    offset = 106;
                    break;
                }
                case 165: {
                    offset = 83;
                    break;
                }
                case 166: {
                    offset = 168;
                    break;
                }
                case 167: {
                    offset = 165;
                    break;
                }
                case 168: {
                    offset = 112;
                    break;
                }
                case 169: {
                    offset = 215;
                    break;
                }
                case 170: {
                    offset = 191;
                    break;
                }
                case 171: {
                    offset = 122;
                    break;
                }
                case 172: {
                    offset = 29;
                    break;
                }
                case 173: {
                    offset = 56;
                    break;
                }
                case 174: {
                    offset = 201;
                    break;
                }
                case 175: {
                    offset = 114;
                    break;
                }
                case 176: {
                    offset = 204;
                    break;
                }
                case 177: {
                    offset = 244;
                    break;
                }
                case 178: {
                    offset = 133;
                    break;
                }
                case 179: {
                    offset = 137;
                    break;
                }
                case 180: {
                    offset = 91;
                    break;
                }
                case 181: {
                    offset = 124;
                    break;
                }
                case 182: {
                    offset = 245;
                    break;
                }
                case 183: {
                    offset = 205;
                    break;
                }
                case 184: {
                    offset = 143;
                    break;
                }
                case 185: {
                    offset = 98;
                    break;
                }
                case 186: {
                    offset = 184;
                    break;
                }
                case 187: {
                    offset = 64;
                    break;
                }
                case 188: {
                    offset = 166;
                    break;
                }
                case 189: {
                    offset = 79;
                    break;
                }
                case 190: {
                    offset = 202;
                    break;
                }
                case 191: {
                    offset = 88;
                    break;
                }
                case 192: {
                    offset = 234;
                    break;
                }
                case 193: {
                    offset = 51;
                    break;
                }
                case 194: {
                    offset = 180;
                    break;
                }
                case 195: {
                    offset = 229;
                    break;
                }
                case 196: {
                    offset = 8;
                    break;
                }
                case 197: {
                    offset = 207;
                    break;
                }
                case 198: {
                    offset = 160;
                    break;
                }
                case 199: {
                    offset = 32;
                    break;
                }
                case 200: {
                    offset = 131;
                    break;
                }
                case 201: {
                    offset = 142;
                    break;
                }
                case 202: {
                    offset = 100;
                    break;
                }
                case 203: {
                    offset = 200;
                    break;
                }
                case 204: {
                    offset = 40;
                    break;
                }
                case 205: {
                    offset = 185;
                    break;
                }
                case 206: {
                    offset = 93;
                    break;
                }
                case 207: {
                    offset = 210;
                    break;
                }
                case 208: {
                    offset = 74;
                    break;
                }
                case 209: {
                    offset = 231;
                    break;
                }
                case 210: {
                    offset = 170;
                    break;
                }
                case 211: {
                    offset = 37;
                    break;
                }
                case 212: {
                    offset = 10;
                    break;
                }
                case 213: {
                    offset = 217;
                    break;
                }
                case 214: {
                    offset = 49;
                    break;
                }
                case 215: {
                    offset = 52;
                    break;
                }
                case 216: {
                    offset = 25;
                    break;
                }
                case 217: {
                    offset = 179;
                    break;
                }
                case 218: {
                    offset = 242;
                    break;
                }
                case 219: {
                    offset = 5;
                    break;
                }
                case 220: {
                    offset = 238;
                    break;
                }
                case 221: {
                    offset = 54;
                    break;
                }
                case 222: {
                    offset = 194;
                    break;
                }
                case 223: {
                    offset = 67;
                    break;
                }
                case 224: {
                    offset = 255;
                    break;
                }
                case 225: {
                    offset = 87;
                    break;
                }
                case 226: {
                    offset = 43;
                    break;
                }
                case 227: {
                    offset = 186;
                    break;
                }
                case 228: {
                    offset = 129;
                    break;
                }
                case 229: {
                    offset = 172;
                    break;
                }
                case 230: {
                    offset = 196;
                    break;
                }
                case 231: {
                    offset = 153;
                    break;
                }
                case 232: {
                    offset = 246;
                    break;
                }
                case 233: {
                    offset = 225;
                    break;
                }
                case 234: {
                    offset = 159;
                    break;
                }
                case 235: {
                    offset = 182;
                    break;
                }
                case 236: {
                    offset = 28;
                    break;
                }
                case 237: {
                    offset = 65;
                    break;
                }
                case 238: {
                    offset = 189;
                    break;
                }
                case 239: {
                    offset = 174;
                    break;
                }
                case 240: {
                    offset = 220;
                    break;
                }
                case 241: {
                    offset = 57;
                    break;
                }
                case 242: {
                    offset = 89;
                    break;
                }
                case 243: {
                    offset = 1;
                    break;
                }
                case 244: {
                    offset = 31;
                    break;
                }
                case 245: {
                    offset = 117;
                    break;
                }
                case 246: {
                    offset = 4;
                    break;
                }
                case 247: {
                    offset = 26;
                    break;
                }
                case 248: {
                    offset = 62;
                    break;
                }
                case 249: {
                    offset = 130;
                    break;
                }
                case 250: {
                    offset = 48;
                    break;
                }
                case 251: {
                    offset = 144;
                    break;
                }
                case 252: {
                    offset = 2;
                    break;
                }
                case 253: {
                    offset = 192;
                    break;
                }
                case 254: {
                    offset = 96;
                }
            }
            // The low byte of salt ^ key minus the offset seeds the mask for even positions, and
            // the second byte minus the offset seeds the mask for odd positions. Adding 256 wraps
            // a negative difference back into 0..255: a low byte of 16 with offset 125 gives -109,
            // which becomes 147.
            int mixed = salt ^ key;
            int evenMask = (mixed & 0xFF) - offset;
            if (evenMask < 0) {
                evenMask += 256;
            }
            int oddMask = ((mixed & 0xFFFF) >>> 8) - offset;
            if (oddMask < 0) {
                oddMask += 256;
            }
            // Even and odd positions use separate masks, and each mask changes only through the
            // characters at its own parity.
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (i % 2 == 0) {
                    chars[i] = (char) (c ^ evenMask);
                    // After each character, the mask is rotated right by three within 8 bits and
                    // mixed with the character just decoded, so each output depends on every
                    // earlier output of the same parity. Rotating 147 (10010011) gives 114
                    // (01110010). The XOR changes only the low 8 bits of a character.
                    evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (c ^ oddMask);
                    oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 0xFF;
                }
            }
            // Interning makes equal decoded strings share one instance, and the cache then holds
            // that instance.
            decodedCache[slot] = new String(chars).intern();
        }
        // A slot that was already filled returns here without reading strings again.
        return decodedCache[slot];
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, leave a context
     * that declares none. The RuntimeException return type lets callers write throw
     * sneakyThrow(thrown), so the catch block ends abruptly and the final static fields are
     * definitely assigned on every normal path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes the string table and resolves the BigInteger constants reflectively.
    static {
        // All setup runs in one try, so any failure, including a reflective one, is rethrown
        // through sneakyThrow.
        try {
            // A fixed key used only to resolve the three constant calls below.
            long key = 77913401725558L;
            // At most four strings can be produced; a fifth chunk would overflow decoded.
            String[] decoded = new String[4];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            // chunkLength is the length of the next chunk, offset is moved past a length character
            // before each read, mask is the XOR value for the current part, and lastPart records
            // that the second part is being read.
            char chunkLength = '\t';
            int offset = -1;
            int mask = 125;
            boolean lastPart = false;
            while (true) {
                offset++;
                // offset first steps past the length character, then chunkLength characters are
                // copied out for decoding.
                char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
                int index = 0;
                // Each character is XORed with the part mask and a position-dependent byte.
                do {
                    int positionKey;
                    // The position key repeats every 7 characters and is combined with the part's
                    // mask.
                    switch (index % 7) {
                        case 0: {
                            positionKey = 16;
                            break;
                        }
                        case 1: {
                            positionKey = 25;
                            break;
                        }
                        case 2: {
                            positionKey = 108;
                            break;
                        }
                        case 3: {
                            positionKey = 84;
                            break;
                        }
                        case 4: {
                            positionKey = 104;
                            break;
                        }
                        case 5: {
                            positionKey = 84;
                            break;
                        }
                        default: {
                            positionKey = 121;
                            break;
                        }
                    }
                    // Each character is XORed with the same mask-and-position value in both parts;
                    // only the mask differs between the parts.
                    chars[index] = (char) (chars[index] ^ (mask ^ positionKey));
                    index++;
                } while (index < chars.length);
                // Stores the decoded chunk in the next free slot of decoded, in reading order.
                decoded[count++] = new String(chars).intern();
                // If data continues, the character right after the chunk gives the length of the
                // next chunk, and reading goes on.
                if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue;
                }
                // When the first part runs out, the second part is read with its own starting
                // length and mask; after the second part, the loop stops.
                if (lastPart) {
                    break;
                }
                data = "";
                dataLength = "".length();
                chunkLength = '\u0018';
                offset = -1;
                mask = 87;
                lastPart = true;
            }
            // strings is assigned from the decoded array, whose four slots bound the ones
            // decryptString can use.
            strings = decoded;
            // The cache matches the table's length of four and starts with every slot null.
            decodedCache = new String[4];
            // Each constant is the BigInteger result of the same static method id, invoked with
            // 1L, 2L and 3L in turn and resolved with the fixed key above.
            Object[] oneArgs = ArgPacker.packArgs(1L);
            Method oneMethod = ArgPacker.resolveMethod(1255752992310403955L, key);
            BigInteger one;
            try {
                one = (BigInteger) oneMethod.invoke(null, oneArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ONE = one;
            Object[] twoArgs = ArgPacker.packArgs(2L);
            Method twoMethod = ArgPacker.resolveMethod(1255752992310403955L, key);
            BigInteger two;
            try {
                two = (BigInteger) twoMethod.invoke(null, twoArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            TWO = two;
            Object[] threeArgs = ArgPacker.packArgs(3L);
            Method threeMethod = ArgPacker.resolveMethod(1255752992310403955L, key);
            BigInteger three;
            try {
                three = (BigInteger) threeMethod.invoke(null, threeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            THREE = three;
        } catch (Throwable thrown) {
            // Rethrows the original failure without wrapping it, so class initialization fails.
            // Unless the failure is an Error, the JVM then reports it as
            // ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }
}
