/*
 * Holds two kinds of fixed integer data and no methods: int constants whose values run from 0 to
 * 64, and int arrays of 32-bit values. A caller gets an element by writing array[constant], and
 * the result depends only on that element's position, so a constant and the array it is used with
 * must be kept in step when either changes. Many constants share a value, and several arrays
 * repeat the same values at different positions, so a number means nothing without the array it is
 * applied to. The class itself changes nothing after class initialisation builds the arrays.
 */
package app.attrs2;

/**
 * Styleable attribute arrays and the index constants that point into them.
 */
public final class AttrIds {
  /**
   * Each int field here is a compile-time constant, so code in other classes that reads it has the
   * number copied in when that code is compiled; after editing a value, every class that uses it
   * must be recompiled or it keeps the old number. The 0-suffixed names from A0 to S0 rise by one
   * per letter, from 19 to 37.
   */
  public static final int attrIdA0 = 19;
  /**
   * attrIdA1 carries on from attrIdz1 = 12, so n1 through E1 form one run from 0 to 17; shorter
   * 1-suffixed runs such as g1 = 0, h1 = 1 and U1 = 0, V1 = 1 restart at zero instead.
   */
  public static final int attrIdA1 = 13;
  /**
   * Equal to attrIdA6 below: both names carry position 3, so each selects the fourth element of
   * whichever array it is used with, and a search of this class by value alone finds both.
   */
  public static final int attrIdA3 = 3;
  /**
   * attrIdA4 continues from attrIdz4 = 9, making q4 through K4 one run from 0 to 20, so reading
   * attrIdK4's index needs an array of at least 21 elements.
   */
  public static final int attrIdA4 = 10;
  public static final int attrIdA6 = 3;
  /**
   * The 7-suffixed run a7 to z7 covers 29 to 54, then A7 to H7 cover 57 to 64, the highest value
   * of any constant here. Reading index 64 needs an array of at least 65 elements; of the arrays
   * below only styleableUpperB (127), styleableN1 (111), styleableK1 (109), styleableL1 (90),
   * styleableG2 (67) and styleablew6 (65) are that long, and a shorter one throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int attrIdA7 = 57;
  public static final int attrIdB0 = 20;
  public static final int attrIdB1 = 14;
  public static final int attrIdB3 = 4;
  public static final int attrIdB4 = 11;
  public static final int attrIdB6 = 4;
  public static final int attrIdB7 = 58;
  public static final int attrIdC0 = 21;
  public static final int attrIdC1 = 15;
  public static final int attrIdC3 = 5;
  public static final int attrIdC4 = 12;
  public static final int attrIdC6 = 5;
  public static final int attrIdC7 = 59;
  /**
   * The plain one-letter uppercase names form two runs that each start at zero: D to J give 0 to 6
   * and O to Z give 0 to 11, so attrIdZ = 11 only works with an array of at least 12 elements.
   */
  public static final int attrIdD = 0;
  public static final int attrIdD0 = 22;
  public static final int attrIdD1 = 16;
  public static final int attrIdD3 = 6;
  public static final int attrIdD4 = 13;
  public static final int attrIdD6 = 6;
  public static final int attrIdD7 = 60;
  public static final int attrIdE = 1;
  public static final int attrIdE0 = 23;
  public static final int attrIdE1 = 17;
  public static final int attrIdE3 = 7;
  public static final int attrIdE4 = 14;
  public static final int attrIdE6 = 7;
  public static final int attrIdE7 = 61;
  public static final int attrIdF = 2;
  public static final int attrIdF0 = 24;
  public static final int attrIdF3 = 8;
  public static final int attrIdF4 = 15;
  public static final int attrIdF6 = 8;
  public static final int attrIdF7 = 62;
  public static final int attrIdG = 3;
  public static final int attrIdG0 = 25;
  /**
   * attrIdG1 and attrIdG5 both hold 0, as many other names do; position 0 is the first element and
   * is in range for every array here except the empty styleableD.
   */
  public static final int attrIdG1 = 0;
  public static final int attrIdG3 = 9;
  public static final int attrIdG4 = 16;
  /**
   * The uppercase 5-suffixed names G5 to Z5 run without a break from 0 to 19, so reading
   * attrIdZ5's index needs an array of at least 20 elements.
   */
  public static final int attrIdG5 = 0;
  public static final int attrIdG6 = 9;
  public static final int attrIdG7 = 63;
  public static final int attrIdH = 4;
  public static final int attrIdH0 = 26;
  public static final int attrIdH1 = 1;
  public static final int attrIdH4 = 17;
  public static final int attrIdH5 = 1;
  public static final int attrIdH6 = 10;
  public static final int attrIdH7 = 64;
  public static final int attrIdI = 5;
  public static final int attrIdI0 = 27;
  public static final int attrIdI4 = 18;
  public static final int attrIdI5 = 2;
  public static final int attrIdI6 = 11;
  public static final int attrIdJ = 6;
  public static final int attrIdJ0 = 28;
  public static final int attrIdJ3 = 0;
  public static final int attrIdJ4 = 19;
  public static final int attrIdJ5 = 3;
  public static final int attrIdJ6 = 12;
  /**
   * The 7-suffixed names begin here with J7 = 0, K7 = 1 and L7 = 2; no 7-suffixed name holds any
   * value from 3 through 28, the next one being attrIda7 = 29.
   */
  public static final int attrIdJ7 = 0;
  public static final int attrIdK0 = 29;
  public static final int attrIdK3 = 1;
  public static final int attrIdK4 = 20;
  public static final int attrIdK5 = 4;
  public static final int attrIdK6 = 13;
  public static final int attrIdK7 = 1;
  public static final int attrIdL0 = 30;
  public static final int attrIdL5 = 5;
  public static final int attrIdL6 = 14;
  public static final int attrIdL7 = 2;
  public static final int attrIdM0 = 31;
  public static final int attrIdM3 = 0;
  public static final int attrIdM5 = 6;
  public static final int attrIdM6 = 15;
  public static final int attrIdN0 = 32;
  public static final int attrIdN3 = 1;
  public static final int attrIdN5 = 7;
  public static final int attrIdN6 = 16;
  /**
   * attrIdO restarts the plain uppercase count at 0 after attrIdJ = 6; from here each letter adds
   * one, up to attrIdZ = 11.
   */
  public static final int attrIdO = 0;
  public static final int attrIdO0 = 33;
  public static final int attrIdO2 = 0;
  public static final int attrIdO5 = 8;
  public static final int attrIdO6 = 17;
  public static final int attrIdP = 1;
  public static final int attrIdP0 = 34;
  public static final int attrIdP3 = 0;
  public static final int attrIdP5 = 9;
  public static final int attrIdP6 = 18;
  public static final int attrIdQ = 2;
  public static final int attrIdQ0 = 35;
  /**
   * attrIdQ2 holds 0 just as attrIdO2 does; from it, R2 to Z2 count on from 1 to 9.
   */
  public static final int attrIdQ2 = 0;
  public static final int attrIdQ3 = 1;
  public static final int attrIdQ5 = 10;
  public static final int attrIdQ6 = 19;
  public static final int attrIdR = 3;
  public static final int attrIdR0 = 36;
  public static final int attrIdR2 = 1;
  public static final int attrIdR4 = 0;
  public static final int attrIdR5 = 11;
  public static final int attrIdR6 = 20;
  public static final int attrIdS = 4;
  public static final int attrIdS0 = 37;
  public static final int attrIdS2 = 2;
  public static final int attrIdS3 = 0;
  public static final int attrIdS5 = 12;
  public static final int attrIdS6 = 21;
  public static final int attrIdT = 5;
  /**
   * The count skips 38 here: attrIdS0 is 37 and attrIdT0 is 39, so position 38 has no 0-suffixed
   * name, and values cannot be assumed to follow letter order in steps of one.
   */
  public static final int attrIdT0 = 39;
  public static final int attrIdT2 = 3;
  public static final int attrIdT3 = 1;
  public static final int attrIdT5 = 13;
  public static final int attrIdT6 = 22;
  public static final int attrIdU = 6;
  public static final int attrIdU0 = 40;
  public static final int attrIdU1 = 0;
  public static final int attrIdU2 = 4;
  public static final int attrIdU3 = 2;
  public static final int attrIdU5 = 14;
  public static final int attrIdU6 = 23;
  public static final int attrIdV = 7;
  public static final int attrIdV0 = 41;
  public static final int attrIdV1 = 1;
  public static final int attrIdV2 = 5;
  public static final int attrIdV5 = 15;
  public static final int attrIdV6 = 24;
  public static final int attrIdW = 8;
  public static final int attrIdW2 = 6;
  public static final int attrIdW3 = 0;
  public static final int attrIdW4 = 0;
  public static final int attrIdW5 = 16;
  public static final int attrIdW6 = 25;
  public static final int attrIdX = 9;
  /**
   * attrIdX0, attrIdY0 and attrIdZ0 start a separate run at 0, 1 and 2, even though attrIdA0 is
   * 19, so alphabetical order and value order do not line up across runs.
   */
  public static final int attrIdX0 = 0;
  public static final int attrIdX1 = 0;
  public static final int attrIdX2 = 7;
  public static final int attrIdX3 = 1;
  public static final int attrIdX5 = 17;
  public static final int attrIdX6 = 26;
  public static final int attrIdY = 10;
  public static final int attrIdY0 = 1;
  public static final int attrIdY1 = 1;
  public static final int attrIdY2 = 8;
  public static final int attrIdY3 = 2;
  public static final int attrIdY4 = 0;
  public static final int attrIdY5 = 18;
  public static final int attrIdY6 = 27;
  public static final int attrIdZ = 11;
  public static final int attrIdZ0 = 2;
  public static final int attrIdZ1 = 2;
  public static final int attrIdZ2 = 9;
  public static final int attrIdZ5 = 19;
  public static final int attrIdZ6 = 28;
  /**
   * The lowercase a0 to e0 give 12 to 16, the same values that t0 to x0 hold, so attrIda0 and
   * attrIdt0 both name position 12.
   */
  public static final int attrIda0 = 12;
  public static final int attrIda1 = 3;
  public static final int attrIda2 = 3;
  public static final int attrIda3 = 10;
  public static final int attrIda6 = 20;
  public static final int attrIda7 = 29;
  public static final int attrIdb0 = 13;
  public static final int attrIdb1 = 4;
  public static final int attrIdb2 = 4;
  public static final int attrIdb3 = 11;
  public static final int attrIdb4 = 0;
  public static final int attrIdb5 = 0;
  public static final int attrIdb6 = 21;
  public static final int attrIdb7 = 30;
  public static final int attrIdc0 = 14;
  public static final int attrIdc1 = 5;
  public static final int attrIdc2 = 5;
  public static final int attrIdc3 = 12;
  public static final int attrIdc4 = 1;
  public static final int attrIdc5 = 1;
  public static final int attrIdc6 = 22;
  public static final int attrIdc7 = 31;
  public static final int attrIdd0 = 15;
  public static final int attrIdd1 = 6;
  public static final int attrIdd2 = 6;
  public static final int attrIdd3 = 13;
  public static final int attrIdd4 = 2;
  public static final int attrIdd5 = 2;
  public static final int attrIdd6 = 23;
  public static final int attrIdd7 = 32;
  public static final int attrIde0 = 16;
  public static final int attrIde2 = 7;
  public static final int attrIde3 = 14;
  public static final int attrIde5 = 3;
  public static final int attrIde6 = 24;
  public static final int attrIde7 = 33;
  public static final int attrIdf2 = 8;
  public static final int attrIdf3 = 15;
  public static final int attrIdf5 = 4;
  public static final int attrIdf6 = 25;
  public static final int attrIdf7 = 34;
  public static final int attrIdg1 = 0;
  public static final int attrIdg2 = 9;
  public static final int attrIdg3 = 16;
  public static final int attrIdg5 = 5;
  public static final int attrIdg7 = 35;
  public static final int attrIdh1 = 1;
  public static final int attrIdh2 = 10;
  /**
   * In the lowercase 3-suffixed run, a3 to g3 give 10 to 16 and attrIdh3 jumps to 19; no lowercase
   * 3-suffixed name holds 17 or 18.
   */
  public static final int attrIdh3 = 19;
  public static final int attrIdh5 = 6;
  public static final int attrIdh6 = 0;
  public static final int attrIdh7 = 36;
  /**
   * From attrIdi0 = 0 the lowercase 0-suffixed names continue through z0 = 18, and A0 to V0 carry
   * the count on from 19 to 41; this chain has no name for 2, which j0 = 1 to k0 = 3 steps over,
   * and none for 38.
   */
  public static final int attrIdi0 = 0;
  public static final int attrIdi2 = 11;
  public static final int attrIdi3 = 20;
  public static final int attrIdi5 = 7;
  public static final int attrIdi6 = 1;
  public static final int attrIdi7 = 37;
  public static final int attrIdj0 = 1;
  public static final int attrIdj1 = 0;
  public static final int attrIdj2 = 12;
  public static final int attrIdj5 = 8;
  public static final int attrIdj6 = 2;
  public static final int attrIdj7 = 38;
  public static final int attrIdk0 = 3;
  public static final int attrIdk1 = 1;
  /**
   * attrIdk2 jumps to 15 after attrIdj2 = 12, leaving 13 and 14 without a 2-suffixed name.
   */
  public static final int attrIdk2 = 15;
  public static final int attrIdk3 = 0;
  public static final int attrIdk5 = 9;
  public static final int attrIdk6 = 3;
  public static final int attrIdk7 = 39;
  public static final int attrIdl = 0;
  public static final int attrIdl0 = 4;
  public static final int attrIdl1 = 2;
  public static final int attrIdl2 = 16;
  public static final int attrIdl3 = 1;
  public static final int attrIdl6 = 4;
  public static final int attrIdl7 = 40;
  public static final int attrIdm = 1;
  public static final int attrIdm0 = 5;
  public static final int attrIdm3 = 2;
  public static final int attrIdm6 = 5;
  public static final int attrIdm7 = 41;
  public static final int attrIdn = 2;
  public static final int attrIdn0 = 6;
  public static final int attrIdn1 = 0;
  public static final int attrIdn2 = 0;
  public static final int attrIdn6 = 6;
  public static final int attrIdn7 = 42;
  public static final int attrIdo = 3;
  public static final int attrIdo0 = 7;
  public static final int attrIdo1 = 1;
  public static final int attrIdo3 = 1;
  public static final int attrIdo6 = 7;
  public static final int attrIdo7 = 43;
  public static final int attrIdp = 4;
  public static final int attrIdp0 = 8;
  public static final int attrIdp1 = 2;
  public static final int attrIdp2 = 0;
  public static final int attrIdp3 = 2;
  public static final int attrIdp5 = 0;
  public static final int attrIdp6 = 8;
  public static final int attrIdp7 = 44;
  public static final int attrIdq = 5;
  public static final int attrIdq0 = 9;
  public static final int attrIdq1 = 3;
  public static final int attrIdq2 = 1;
  public static final int attrIdq3 = 3;
  public static final int attrIdq4 = 0;
  public static final int attrIdq5 = 1;
  public static final int attrIdq6 = 9;
  public static final int attrIdq7 = 45;
  public static final int attrIdr = 6;
  public static final int attrIdr0 = 10;
  public static final int attrIdr1 = 4;
  public static final int attrIdr3 = 4;
  public static final int attrIdr4 = 1;
  public static final int attrIdr5 = 2;
  public static final int attrIdr6 = 10;
  public static final int attrIdr7 = 46;
  public static final int attrIds = 7;
  public static final int attrIds0 = 11;
  public static final int attrIds1 = 5;
  public static final int attrIds3 = 6;
  public static final int attrIds4 = 2;
  public static final int attrIds5 = 3;
  /**
   * attrIds6 is 12, straight after attrIdr6 = 10, and attrIdt6 is 14, so the lowercase run h6 to
   * t6 leaves 11 and 13 without a name.
   */
  public static final int attrIds6 = 12;
  public static final int attrIds7 = 47;
  public static final int attrIdt0 = 12;
  public static final int attrIdt1 = 6;
  public static final int attrIdt3 = 7;
  public static final int attrIdt4 = 3;
  public static final int attrIdt5 = 4;
  public static final int attrIdt6 = 14;
  public static final int attrIdt7 = 48;
  public static final int attrIdu0 = 13;
  public static final int attrIdu1 = 7;
  public static final int attrIdu2 = 0;
  public static final int attrIdu3 = 8;
  public static final int attrIdu4 = 4;
  public static final int attrIdu5 = 5;
  public static final int attrIdu7 = 49;
  /**
   * attrIdv and attrIdw start another zero-based pair, 0 and 1, alongside the run from attrIdl = 0
   * to attrIds = 7.
   */
  public static final int attrIdv = 0;
  public static final int attrIdv0 = 14;
  public static final int attrIdv1 = 8;
  public static final int attrIdv2 = 1;
  public static final int attrIdv3 = 9;
  public static final int attrIdv4 = 5;
  public static final int attrIdv5 = 6;
  public static final int attrIdv6 = 0;
  public static final int attrIdv7 = 50;
  public static final int attrIdw = 1;
  public static final int attrIdw0 = 15;
  public static final int attrIdw1 = 9;
  public static final int attrIdw2 = 2;
  public static final int attrIdw4 = 6;
  public static final int attrIdw5 = 7;
  public static final int attrIdw7 = 51;
  public static final int attrIdx0 = 16;
  public static final int attrIdx1 = 10;
  public static final int attrIdx3 = 0;
  public static final int attrIdx4 = 7;
  /**
   * x6 = 0, y6 = 1 and z6 = 2 lead straight into attrIdA6 = 3, and that uppercase run climbs to
   * attrIdZ6 = 28.
   */
  public static final int attrIdx6 = 0;
  public static final int attrIdx7 = 52;
  public static final int attrIdy0 = 17;
  public static final int attrIdy1 = 11;
  public static final int attrIdy3 = 1;
  public static final int attrIdy4 = 8;
  public static final int attrIdy6 = 1;
  public static final int attrIdy7 = 53;
  public static final int attrIdz0 = 18;
  public static final int attrIdz1 = 12;
  public static final int attrIdz3 = 2;
  public static final int attrIdz4 = 9;
  public static final int attrIdz6 = 2;
  /**
   * After attrIdz7 = 54 the 7-suffixed run resumes at attrIdA7 = 57, so 55 and 56 have no name in
   * it.
   */
  public static final int attrIdz7 = 54;
  /**
   * Array fields are not compile-time constants: each is built once when the class is initialised,
   * and every reader gets the same array object. final fixes which array the field refers to, not
   * its contents, so writing an element changes it for every reader. This one has 29 elements,
   * indices 0 to 28, in ascending order; inserting a value in the middle moves every later element
   * up one position.
   */
  public static final int[] styleableA = new int[]{
    0x7f040044, 0x7f04004b, 0x7f04004c, 0x7f0400de,
    0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2,
    0x7f0400e3, 0x7f040109, 0x7f04011d, 0x7f04011e,
    0x7f040137, 0x7f040195, 0x7f04019c, 0x7f0401a2,
    0x7f0401a3, 0x7f0401a6, 0x7f0401b3, 0x7f0401c5,
    0x7f040234, 0x7f040284, 0x7f0402b9, 0x7f0402c1,
    0x7f0402c2, 0x7f04031e, 0x7f040322, 0x7f04037d,
    0x7f040389,
  };
  /**
   * One element, so 0 is the only index that does not throw; the same value is also the first
   * element of styleableI2 and styleableP1.
   */
  public static final int[] styleableB = new int[]{
    0x010100b3,
  };
  /**
   * Single element; the same value is at index 0 of styleableg0 and index 11 of styleableK1.
   */
  public static final int[] styleableC = new int[]{
    0x0101013f,
  };
  /**
   * Empty array of length 0: reading any index from it, 0 included, throws
   * ArrayIndexOutOfBoundsException, while a loop bounded by its length runs zero times.
   */
  public static final int[] styleableD = new int[]{
  };
  /**
   * Six elements in ascending order. Reading index 3 yields 0x7f040195; had a value been inserted
   * before it, the same index would yield that inserted value instead, which is why positions and
   * index constants must be edited together.
   */
  public static final int[] styleableE = new int[]{
    0x7f040044, 0x7f04004b, 0x7f0400b8, 0x7f040195,
    0x7f040322, 0x7f040389,
  };
  public static final int[] styleableF = new int[]{
    0x7f04014d, 0x7f0401b9,
  };
  /**
   * Eight elements; the lone 0x0101 value sorts ahead of the 0x7f04 values, so index 0 reads
   * 0x010100f2 and index 7 reads 0x7f0402f4.
   */
  public static final int[] styleableG = new int[]{
    0x010100f2, 0x7f04007a, 0x7f04007b, 0x7f040229,
    0x7f04022a, 0x7f04027f, 0x7f0402f2, 0x7f0402f4,
  };
  /**
   * Same six values in the same order as styleablez5, yet the two are distinct objects: == between
   * them is false while java.util.Arrays.equals returns true, and changing an element of one
   * leaves the other as it is.
   */
  public static final int[] styleableH = new int[]{
    0x0101011c, 0x01010194, 0x01010195, 0x01010196,
    0x0101030c, 0x0101030d,
  };
  public static final int[] styleableI = new int[]{
    0x010100d0, 0x01010199,
  };
  /**
   * Starts with 0x01010199, which is also the second element of styleableI and the only element of
   * styleableA5.
   */
  public static final int[] styleableJ = new int[]{
    0x01010199, 0x01010449, 0x0101044a, 0x0101044b,
  };
  /**
   * Eight elements: three 0x0101 values at indices 0 to 2, then five 0x7f04 values. The value at
   * index 3, 0x7f040137, also occurs in styleableA, styleableUpperL, styleableS1, styleableW1,
   * styleablen4, styleablep4, styleableo5 and styleableP2, each time at its own position.
   */
  public static final int[] styleableK = new int[]{
    0x010100d4, 0x0101048f, 0x01010540, 0x7f040137,
    0x7f04014e, 0x7f04021f, 0x7f040220, 0x7f040318,
  };
  public static final int[] styleableT = new int[]{
    0x7f040312, 0x7f040313, 0x7f040315, 0x7f040316,
  };
  public static final int[] styleableU = new int[]{
    0x7f04021d, 0x7f04021e,
  };
  public static final int[] styleableX = new int[]{
    0x01010119, 0x7f040305, 0x7f04037b, 0x7f04037c,
  };
  public static final int[] styleableY = new int[]{
    0x01010142, 0x7f040377, 0x7f040378, 0x7f040379,
  };
  public static final int[] styleableZ = new int[]{
    0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
    0x01010170, 0x01010392, 0x01010393,
  };
  /**
   * 21 elements, indices 0 to 20; its first value, 0x01010034, is also the first element of
   * styleableZ, styleableh0, styleableV3, styleableI7 and styleableN7.
   */
  public static final int[] styleableUpperA = new int[]{
    0x01010034, 0x7f04003e, 0x7f04003f, 0x7f040040,
    0x7f040041, 0x7f040042, 0x7f040126, 0x7f040127,
    0x7f040128, 0x7f040129, 0x7f04012b, 0x7f04012c,
    0x7f04012d, 0x7f04012e, 0x7f04016b, 0x7f040181,
    0x7f04018a, 0x7f0401dc, 0x7f040222, 0x7f04034b,
    0x7f040367,
  };
  /**
   * The longest array here, with 127 elements at indices 0 to 126; every constant in this class,
   * the largest being 64, falls within its bounds.
   */
  public static final int[] styleableUpperB = new int[]{
    0x01010057, 0x010100ae, 0x7f040001, 0x7f040002,
    0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006,
    0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
    0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f,
    0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013,
    0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017,
    0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b,
    0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f,
    0x7f040020, 0x7f040021, 0x7f040026, 0x7f04002b,
    0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f04003d,
    0x7f040062, 0x7f040073, 0x7f040074, 0x7f040075,
    0x7f040076, 0x7f040077, 0x7f04007d, 0x7f04007e,
    0x7f04008a, 0x7f040093, 0x7f0400c0, 0x7f0400c1,
    0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5,
    0x7f0400c6, 0x7f0400cd, 0x7f0400ce, 0x7f0400d5,
    0x7f0400ed, 0x7f04011a, 0x7f04011b, 0x7f04011c,
    0x7f04011f, 0x7f040121, 0x7f040131, 0x7f040132,
    0x7f040134, 0x7f040135, 0x7f040136, 0x7f0401a2,
    0x7f0401b1, 0x7f040225, 0x7f040226, 0x7f040227,
    0x7f040228, 0x7f04022b, 0x7f04022c, 0x7f04022d,
    0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231,
    0x7f040232, 0x7f040233, 0x7f04029d, 0x7f04029e,
    0x7f04029f, 0x7f0402b8, 0x7f0402ba, 0x7f0402c6,
    0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402dd,
    0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402fe,
    0x7f0402ff, 0x7f040329, 0x7f040356, 0x7f040358,
    0x7f040359, 0x7f04035a, 0x7f04035c, 0x7f04035d,
    0x7f04035e, 0x7f04035f, 0x7f040362, 0x7f040363,
    0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e,
    0x7f0403ab, 0x7f0403b4, 0x7f0403b5, 0x7f0403b6,
    0x7f0403b7, 0x7f0403b8, 0x7f0403b9, 0x7f0403ba,
    0x7f0403bb, 0x7f0403bc, 0x7f0403bd,
  };
  public static final int[] styleableUpperC = new int[]{
    0x7f040045, 0x7f04004f, 0x7f040051, 0x7f0401a4,
    0x7f040255, 0x7f04028b, 0x7f0403aa,
  };
  public static final int[] styleableUpperK = new int[]{
    0x01010139, 0x7f04019a, 0x7f0401b4, 0x7f040260,
    0x7f0402eb, 0x7f0402ed, 0x7f040395, 0x7f040398,
    0x7f04039a,
  };
  /**
   * Eleven elements; 0x7f040296 sits at index 8 here but at index 12 of styleableUpperN and index
   * 0 of styleableA2, so the index that reaches a value depends on which array is read.
   */
  public static final int[] styleableUpperL = new int[]{
    0x7f04004d, 0x7f040137, 0x7f040159, 0x7f04015a,
    0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04019d,
    0x7f040296, 0x7f040298, 0x7f040299,
  };
  public static final int[] styleableUpperM = new int[]{
    0x7f0401c0,
  };
  /**
   * 18 elements. Counting from 0: the two 0x0101 values take indices 0 and 1, 0x7f04004d is 2, the
   * run through 0x7f040060 ends at 10, 0x7f04018f is 11, and so index 12 reads 0x7f040296.
   */
  public static final int[] styleableUpperN = new int[]{
    0x0101011f, 0x01010440, 0x7f04004d, 0x7f040058,
    0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f04005c,
    0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f04018f,
    0x7f040296, 0x7f040298, 0x7f040299, 0x7f04029c,
    0x7f0402e5, 0x7f0402e8,
  };
  public static final int[] styleablef0 = new int[]{
    0x7f04002f,
  };
  public static final int[] styleableg0 = new int[]{
    0x0101013f, 0x01010140, 0x7f040081, 0x7f040082,
    0x7f040083, 0x7f040085, 0x7f040086, 0x7f040087,
    0x7f0400e4, 0x7f0400e5, 0x7f0400e7, 0x7f0400e8,
    0x7f0400ea,
  };
  /**
   * 42 elements, indices 0 to 41; the seven 0x0101 values come first, so the first 0x7f04 value,
   * 0x7f04008d, is at index 7.
   */
  public static final int[] styleableh0 = new int[]{
    0x01010034, 0x01010095, 0x01010098, 0x010100ab,
    0x0101011f, 0x0101014f, 0x010101e5, 0x7f04008d,
    0x7f04008e, 0x7f040091, 0x7f040092, 0x7f040094,
    0x7f040095, 0x7f040096, 0x7f040098, 0x7f040099,
    0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009d,
    0x7f04009e, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5,
    0x7f0400a7, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3,
    0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7,
    0x7f040143, 0x7f04019b, 0x7f0401a7, 0x7f0401ab,
    0x7f0402d2, 0x7f0402e5, 0x7f0402e8, 0x7f0402ef,
    0x7f040364, 0x7f040368,
  };
  public static final int[] styleableW0 = new int[]{
    0x7f04008c, 0x7f04009f, 0x7f0400a0, 0x7f0400a1,
    0x7f0402e3, 0x7f0402f5, 0x7f0402f6,
  };
  public static final int[] styleablee1 = new int[]{
    0x7f0401b5, 0x7f0401b7, 0x7f0401b8,
  };
  public static final int[] styleablef1 = new int[]{
    0x7f0400ad, 0x7f0400b0,
  };
  public static final int[] styleablei1 = new int[]{
    0x7f0400ae, 0x7f04024d, 0x7f0402e4,
  };
  public static final int[] styleablem1 = new int[]{
    0x7f0400bc, 0x7f0400bd, 0x7f0400eb, 0x7f040150,
    0x7f040151, 0x7f040152, 0x7f040153, 0x7f040154,
    0x7f040155, 0x7f040156, 0x7f040258, 0x7f0402d8,
    0x7f0402da, 0x7f040319, 0x7f04037d, 0x7f04037f,
    0x7f040380, 0x7f04038a,
  };
  public static final int[] styleableF1 = new int[]{
    0x7f0401e5, 0x7f0401e6,
  };
  public static final int[] styleableI1 = new int[]{
    0x010101a5, 0x0101031f, 0x01010647, 0x7f040030,
    0x7f0401d8,
  };
  public static final int[] styleableJ1 = new int[]{
    0x01010107, 0x7f040078, 0x7f04007f, 0x7f040080,
  };
  /**
   * 109 elements. Its first 13 values match styleableN1, but styleableN1 then adds 0x010101b5 and
   * 0x010101b6, so 0x0101031f is index 13 here and index 15 there; an index meant for one of these
   * arrays cannot be reused on the other.
   */
  public static final int[] styleableK1 = new int[]{
    0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
    0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
    0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
    0x01010140, 0x0101031f, 0x01010320, 0x01010321,
    0x01010322, 0x01010323, 0x01010324, 0x01010325,
    0x01010326, 0x01010327, 0x01010328, 0x010103b5,
    0x010103b6, 0x010103fa, 0x01010440, 0x7f040034,
    0x7f040053, 0x7f040054, 0x7f040055, 0x7f040089,
    0x7f0400da, 0x7f040125, 0x7f04016d, 0x7f04016e,
    0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040172,
    0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176,
    0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017b,
    0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f,
    0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea,
    0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee,
    0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2,
    0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6,
    0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa,
    0x7f0401fb, 0x7f0401fc, 0x7f0401fd, 0x7f0401fe,
    0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202,
    0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206,
    0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a,
    0x7f04020b, 0x7f04020c, 0x7f04020d, 0x7f04020e,
    0x7f04020f, 0x7f040210, 0x7f040212, 0x7f040213,
    0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217,
    0x7f040218, 0x7f040219, 0x7f040279, 0x7f04027a,
    0x7f0402a5, 0x7f0402ac, 0x7f04039e, 0x7f0403a0,
    0x7f0403ac,
  };
  /**
   * 90 elements, indices 0 to 89, ending with 0x7f040219 and 0x7f04021c, so it is long enough for
   * every constant here, including 64.
   */
  public static final int[] styleableL1 = new int[]{
    0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
    0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
    0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
    0x010103b4, 0x01010440, 0x7f040053, 0x7f040054,
    0x7f040055, 0x7f040089, 0x7f0400d7, 0x7f0400da,
    0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170,
    0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174,
    0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178,
    0x7f040179, 0x7f04017b, 0x7f04017c, 0x7f04017d,
    0x7f04017e, 0x7f04017f, 0x7f0401df, 0x7f0401e7,
    0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
    0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef,
    0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3,
    0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7,
    0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
    0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff,
    0x7f040200, 0x7f040201, 0x7f040202, 0x7f040203,
    0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207,
    0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b,
    0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
    0x7f040210, 0x7f040212, 0x7f040213, 0x7f040214,
    0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218,
    0x7f040219, 0x7f04021c,
  };
  public static final int[] styleableM1 = new int[]{
    0x7f0400dc, 0x7f0402b1,
  };
  /**
   * 111 elements. The two extra 0x010101b5 and 0x010101b6 entries, and later 0x7f040118, push
   * shared values further on than in styleableK1: 0x7f040125 is index 33 in styleableK1 but index
   * 36 here.
   */
  public static final int[] styleableN1 = new int[]{
    0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
    0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
    0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
    0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
    0x01010320, 0x01010321, 0x01010322, 0x01010323,
    0x01010324, 0x01010325, 0x01010326, 0x01010327,
    0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
    0x01010440, 0x7f040034, 0x7f040053, 0x7f040054,
    0x7f040055, 0x7f040089, 0x7f0400da, 0x7f040118,
    0x7f040125, 0x7f04016d, 0x7f04016e, 0x7f04016f,
    0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173,
    0x7f040174, 0x7f040175, 0x7f040176, 0x7f040177,
    0x7f040178, 0x7f040179, 0x7f04017b, 0x7f04017c,
    0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f0401e7,
    0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
    0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef,
    0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3,
    0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7,
    0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
    0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff,
    0x7f040200, 0x7f040201, 0x7f040202, 0x7f040203,
    0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207,
    0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b,
    0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
    0x7f040210, 0x7f040212, 0x7f040213, 0x7f040214,
    0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218,
    0x7f040219, 0x7f040279, 0x7f04027a, 0x7f0402a5,
    0x7f0402ac, 0x7f04039e, 0x7f0403a0,
  };
  public static final int[] styleableO1 = new int[]{
    0x7f0401d7, 0x7f040317,
  };
  public static final int[] styleableP1 = new int[]{
    0x010100b3, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4,
    0x7f040211, 0x7f04021a, 0x7f04021b,
  };
  public static final int[] styleableQ1 = new int[]{
    0x7f04003c, 0x7f040103, 0x7f040104, 0x7f040105,
    0x7f040106, 0x7f040107, 0x7f040108, 0x7f04010a,
    0x7f04010b,
  };
  public static final int[] styleableR1 = new int[]{
    0x7f04003a, 0x7f04003b, 0x7f040052, 0x7f0400bf,
    0x7f04012a, 0x7f04018e, 0x7f0402fd, 0x7f04036b,
  };
  public static final int[] styleableS1 = new int[]{
    0x7f0400bb, 0x7f040137, 0x7f040157, 0x7f04019b,
    0x7f0402ef, 0x7f0402f3,
  };
  public static final int[] styleableT1 = new int[]{
    0x7f040056, 0x7f040057,
  };
  public static final int[] styleableW1 = new int[]{
    0x0101000e, 0x7f04004d, 0x7f04004e, 0x7f040061,
    0x7f040137, 0x7f040143, 0x7f04015e, 0x7f04015f,
    0x7f04019b, 0x7f0401a5, 0x7f040257, 0x7f0402bf,
    0x7f0402d2, 0x7f0402e5, 0x7f0402e8, 0x7f0402ef,
    0x7f0403a7,
  };
  /**
   * Single element 0x7f040056, which is also index 0 of styleableT1.
   */
  public static final int[] styleablem2 = new int[]{
    0x7f040056,
  };
  public static final int[] styleableo2 = new int[]{
    0x7f0401ce, 0x7f040223,
  };
  public static final int[] styleabler2 = new int[]{
    0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185,
    0x7f040186, 0x7f040187, 0x7f040188,
  };
  public static final int[] styleables2 = new int[]{
    0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
    0x01010570, 0x7f040180, 0x7f040189, 0x7f04018a,
    0x7f04018b, 0x7f0403a5,
  };
  public static final int[] styleablet2 = new int[]{
    0x01010109, 0x01010200, 0x7f04018c,
  };
  public static final int[] styleablex2 = new int[]{
    0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
    0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
    0x01010510, 0x01010511, 0x01010512, 0x01010513,
  };
  public static final int[] styleabley2 = new int[]{
    0x010101a5, 0x01010514,
  };
  public static final int[] styleablez2 = new int[]{
    0x7f040032, 0x7f040072, 0x7f0400ec, 0x7f040100,
    0x7f040294, 0x7f0402d3, 0x7f0402d4, 0x7f0402d6,
    0x7f0403ae,
  };
  /**
   * Four elements equal, in order, to indices 12 to 15 of styleableUpperN, so styleableA2[1] and
   * styleableUpperN[13] both read 0x7f040298.
   */
  public static final int[] styleableA2 = new int[]{
    0x7f040296, 0x7f040298, 0x7f040299, 0x7f04029c,
  };
  public static final int[] styleableB2 = new int[]{
    0x0101031f, 0x01010320, 0x01010321, 0x01010322,
    0x01010323, 0x01010324, 0x01010325, 0x01010326,
    0x01010327, 0x01010328, 0x010103fa, 0x01010440,
    0x7f040102, 0x7f04018d, 0x7f040279, 0x7f04027b,
    0x7f04039e, 0x7f0403a0,
  };
  /**
   * 20 elements; its first 16 match styleableE2, then index 16 reads 0x7f0403b0 here but
   * 0x7f0403af there, and from that point each value sits one position later in styleableE2.
   */
  public static final int[] styleableC2 = new int[]{
    0x0101031f, 0x01010322, 0x01010323, 0x01010324,
    0x01010325, 0x01010326, 0x01010327, 0x01010328,
    0x010103fa, 0x01010440, 0x7f040102, 0x7f04018d,
    0x7f040279, 0x7f04027b, 0x7f04039e, 0x7f0403a0,
    0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3,
  };
  public static final int[] styleableD2 = new int[]{
    0x7f040102, 0x7f040125, 0x7f04018d, 0x7f0401d5,
    0x7f04027b, 0x7f0402a5, 0x7f0402a7, 0x7f0402a8,
    0x7f0402a9, 0x7f0402aa, 0x7f0402f7, 0x7f04039e,
  };
  public static final int[] styleableE2 = new int[]{
    0x0101031f, 0x01010322, 0x01010323, 0x01010324,
    0x01010325, 0x01010326, 0x01010327, 0x01010328,
    0x010103fa, 0x01010440, 0x7f040102, 0x7f04018d,
    0x7f040279, 0x7f04027b, 0x7f04039e, 0x7f0403a0,
    0x7f0403af, 0x7f0403b0, 0x7f0403b1, 0x7f0403b2,
  };
  public static final int[] styleableF2 = new int[]{
    0x7f04018d, 0x7f04027b, 0x7f04027c, 0x7f04027d,
    0x7f04028d, 0x7f04028f, 0x7f040290, 0x7f0403a2,
    0x7f0403a3, 0x7f0403a4,
  };
  /**
   * 67 elements, indices 0 to 66, so index 64 is in range; unlike styleableK1 it has no 0x7f040206
   * between 0x7f040205 and 0x7f040207, so its later positions differ from that array's.
   */
  public static final int[] styleableG2 = new int[]{
    0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
    0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
    0x010103b6, 0x7f040053, 0x7f040054, 0x7f040055,
    0x7f040089, 0x7f0400da, 0x7f0401e7, 0x7f0401e8,
    0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec,
    0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0,
    0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4,
    0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8,
    0x7f0401f9, 0x7f0401fa, 0x7f0401fb, 0x7f0401fc,
    0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200,
    0x7f040201, 0x7f040202, 0x7f040203, 0x7f040204,
    0x7f040205, 0x7f040207, 0x7f040208, 0x7f040209,
    0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d,
    0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040212,
    0x7f040213, 0x7f040214, 0x7f040215, 0x7f040216,
    0x7f040217, 0x7f040218, 0x7f040219, 0x7f040256,
    0x7f04025a, 0x7f04025f, 0x7f040263,
  };
  public static final int[] styleableH2 = new int[]{
    0x010100af, 0x010100c4, 0x01010126, 0x01010127,
    0x01010128, 0x7f04011e, 0x7f040120, 0x7f04025b,
    0x7f0402ee,
  };
  public static final int[] styleableI2 = new int[]{
    0x010100b3, 0x010100f4, 0x010100f5, 0x01010181,
  };
  public static final int[] styleableJ2 = new int[]{
    0x7f0401b2, 0x7f0401b6,
  };
  public static final int[] styleableK2 = new int[]{
    0x010102ac, 0x010102ad,
  };
  public static final int[] styleableL2 = new int[]{
    0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049,
  };
  public static final int[] styleableM2 = new int[]{
    0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
    0x7f04023a,
  };
  public static final int[] styleableN2 = new int[]{
    0x01010220,
  };
  public static final int[] styleableP2 = new int[]{
    0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
    0x010101ba, 0x010101e5, 0x7f04004d, 0x7f04004e,
    0x7f0400f4, 0x7f040137, 0x7f0401a6, 0x7f0401a8,
    0x7f0401a9, 0x7f0401aa, 0x7f0401ac, 0x7f0401ad,
    0x7f0402d2, 0x7f0402e5, 0x7f0402e8, 0x7f04031a,
    0x7f04031b,
  };
  public static final int[] styleablej3 = new int[]{
    0x7f04008b, 0x7f0402e3, 0x7f0402f6,
  };
  public static final int[] styleablen3 = new int[]{
    0x0101020d, 0x7f04010e, 0x7f04010f, 0x7f040110,
    0x7f040111, 0x7f040289, 0x7f0402c7, 0x7f0403be,
    0x7f0403bf, 0x7f0403c0,
  };
  public static final int[] styleablew3 = new int[]{
    0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
    0x7f0401be, 0x7f0401c7, 0x7f0401c8, 0x7f0401cf,
    0x7f0401d0, 0x7f0401d4,
  };
  public static final int[] styleableH3 = new int[]{
    0x010101e5, 0x7f040084, 0x7f04008d, 0x7f04008f,
    0x7f040090, 0x7f040091, 0x7f0402d2, 0x7f0402e5,
    0x7f0402e8, 0x7f040314, 0x7f04031a, 0x7f04031b,
  };
  /**
   * Same two values as styleableL3 in the same order, held as separate objects; 0x7f0403a8 is also
   * the only element of styleableD5.
   */
  public static final int[] styleableI3 = new int[]{
    0x7f04007f, 0x7f0403a8,
  };
  public static final int[] styleableL3 = new int[]{
    0x7f04007f, 0x7f0403a8,
  };
  public static final int[] styleableO3 = new int[]{
    0x7f0402e5, 0x7f0402e8,
  };
  public static final int[] styleableR3 = new int[]{
    0x010104b6, 0x0101057f, 0x7f040222,
  };
  public static final int[] styleableV3 = new int[]{
    0x01010034, 0x0101057f, 0x7f040222,
  };
  public static final int[] styleableZ3 = new int[]{
    0x7f0400af, 0x7f0401d6,
  };
  public static final int[] styleablea4 = new int[]{
    0x7f040283, 0x7f04031f, 0x7f04037e,
  };
  public static final int[] styleablee4 = new int[]{
    0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
    0x010101df, 0x010101e0,
  };
  /**
   * 23 elements, indices 0 to 22; its first value, 0x01010002, also opens styleableE5.
   */
  public static final int[] styleablef4 = new int[]{
    0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
    0x01010194, 0x010101de, 0x010101df, 0x010101e1,
    0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
    0x0101026f, 0x7f04000e, 0x7f040022, 0x7f040024,
    0x7f040031, 0x7f0400dd, 0x7f0401ac, 0x7f0401ad,
    0x7f04028c, 0x7f0402ec, 0x7f040390,
  };
  public static final int[] styleableg4 = new int[]{
    0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
    0x0101012f, 0x01010130, 0x01010131, 0x7f0402be,
    0x7f04031c,
  };
  public static final int[] styleableh4 = new int[]{
    0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267,
    0x7f040268, 0x7f040269,
  };
  public static final int[] styleablei4 = new int[]{
    0x7f040034, 0x7f040125, 0x7f040278, 0x7f04027a,
    0x7f0402a5, 0x7f04039e,
  };
  public static final int[] styleablej4 = new int[]{
    0x7f04028e, 0x7f040291,
  };
  public static final int[] styleablek4 = new int[]{
    0x7f040037, 0x7f040101, 0x7f0401df, 0x7f04026a,
    0x7f040279, 0x7f0402f0,
  };
  public static final int[] styleablel4 = new int[]{
    0x7f040112, 0x7f0401e0,
  };
  public static final int[] styleablem4 = new int[]{
    0x7f040348, 0x7f040349, 0x7f04034a,
  };
  public static final int[] styleablen4 = new int[]{
    0x7f04004d, 0x7f040137, 0x7f0401bd, 0x7f0401c2,
    0x7f0401c3, 0x7f0401c6, 0x7f0401d2, 0x7f0401d3,
    0x7f0401d4, 0x7f0401db, 0x7f04025c,
  };
  public static final int[] styleableo4 = new int[]{
    0x7f040194, 0x7f04025d,
  };
  public static final int[] styleablep4 = new int[]{
    0x010100d4, 0x010100dd, 0x0101011f, 0x7f040137,
    0x7f040194, 0x7f0401bd, 0x7f0401bf, 0x7f0401c1,
    0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c7,
    0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb,
    0x7f0401cc, 0x7f0401cd, 0x7f0401d1, 0x7f0401d4,
    0x7f04025c, 0x7f0402e5, 0x7f0402e8,
  };
  public static final int[] styleableL4 = new int[]{
    0x7f0400ac, 0x7f040346,
  };
  public static final int[] styleableM4 = new int[]{
    0x7f040122, 0x7f040123, 0x7f040124, 0x7f040221,
    0x7f040252, 0x7f040259, 0x7f04027e, 0x7f040287,
    0x7f040292, 0x7f040391, 0x7f040392, 0x7f040393,
  };
  public static final int[] styleableN4 = new int[]{
    0x01010176, 0x010102c9, 0x7f040293,
  };
  public static final int[] styleableO4 = new int[]{
    0x7f040311,
  };
  public static final int[] styleableP4 = new int[]{
    0x010100dc, 0x0101031f, 0x7f040206, 0x7f040279,
    0x7f0403ac,
  };
  public static final int[] styleableQ4 = new int[]{
    0x7f04024d,
  };
  public static final int[] styleableS4 = new int[]{
    0x7f040261, 0x7f0403a9,
  };
  public static final int[] styleableT4 = new int[]{
    0x7f040295, 0x7f04029b,
  };
  public static final int[] styleableU4 = new int[]{
    0x010100c4, 0x010100eb, 0x010100f1, 0x7f040160,
    0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164,
    0x7f0401e1, 0x7f0402d1, 0x7f0402fc, 0x7f040306,
  };
  public static final int[] styleableV4 = new int[]{
    0x7f0401ba,
  };
  public static final int[] styleableX4 = new int[]{
    0x7f04005d,
  };
  public static final int[] styleableZ4 = new int[]{
    0x010100da, 0x0101011f, 0x01010220, 0x01010264,
    0x7f0400b1, 0x7f0400d6, 0x7f040114, 0x7f040190,
    0x7f0401ae, 0x7f0401de, 0x7f0402c3, 0x7f0402c4,
    0x7f0402db, 0x7f0402dc, 0x7f04031d, 0x7f040326,
    0x7f0403ad,
  };
  public static final int[] styleablea5 = new int[]{
    0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2,
    0x7f0400f3, 0x7f0400f5, 0x7f0400f6, 0x7f0400f7,
    0x7f0400f8, 0x7f0400f9,
  };
  public static final int[] styleablel5 = new int[]{
    0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7,
    0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0402e5,
    0x7f0402e8, 0x7f04031a, 0x7f04031b,
  };
  public static final int[] styleablem5 = new int[]{
    0x0101000e, 0x01010024, 0x01010146, 0x010102de,
    0x010102df, 0x7f040192, 0x7f040193, 0x7f0401d9,
    0x7f0401da, 0x7f04036c, 0x7f04036d, 0x7f04036e,
    0x7f04036f, 0x7f040370, 0x7f040374, 0x7f040375,
    0x7f040376, 0x7f04037a, 0x7f040395, 0x7f040396,
    0x7f040397, 0x7f040399,
  };
  public static final int[] styleablen5 = new int[]{
    0x7f0402f9, 0x7f0402fa, 0x7f0402fb,
  };
  public static final int[] styleableo5 = new int[]{
    0x0101011f, 0x7f040023, 0x7f040035, 0x7f04004a,
    0x7f04004d, 0x7f04004e, 0x7f040137, 0x7f040253,
  };
  public static final int[] styleablex5 = new int[]{
    0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
    0x7f0402b9,
  };
  public static final int[] styleabley5 = new int[]{
    0x010100d0, 0x7f0400db,
  };
  /**
   * Matches styleableH value for value; index 4 reads 0x0101030c in both.
   */
  public static final int[] styleablez5 = new int[]{
    0x0101011c, 0x01010194, 0x01010195, 0x01010196,
    0x0101030c, 0x0101030d,
  };
  /**
   * One element, 0x01010199, so only index 0 reads without throwing.
   */
  public static final int[] styleableA5 = new int[]{
    0x01010199,
  };
  public static final int[] styleableB5 = new int[]{
    0x7f040115,
  };
  public static final int[] styleableC5 = new int[]{
    0x01010124, 0x01010125, 0x01010142, 0x7f0402f1,
    0x7f040304, 0x7f040327, 0x7f040328, 0x7f04032a,
    0x7f040371, 0x7f040372, 0x7f040373, 0x7f040394,
    0x7f04039b, 0x7f04039c,
  };
  public static final int[] styleableD5 = new int[]{
    0x7f0403a8,
  };
  public static final int[] styleableE5 = new int[]{
    0x01010002, 0x010100f2, 0x0101014f,
  };
  /**
   * 26 elements, all 0x7f04 values from 0x7f04032b upward; 0x7f040342 does not appear, so from
   * index 23, which reads 0x7f040343, each value is one above what counting up from the first
   * element would give.
   */
  public static final int[] styleableF5 = new int[]{
    0x7f04032b, 0x7f04032c, 0x7f04032d, 0x7f04032e,
    0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332,
    0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336,
    0x7f040337, 0x7f040338, 0x7f040339, 0x7f04033a,
    0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e,
    0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040343,
    0x7f040344, 0x7f040345,
  };
  /**
   * Sixteen elements; its last four values are the ones at indices 15, 16, 19 and 20 of
   * styleableUpperA.
   */
  public static final int[] styleableg6 = new int[]{
    0x01010095, 0x01010096, 0x01010097, 0x01010098,
    0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
    0x01010163, 0x01010164, 0x010103ac, 0x01010585,
    0x7f040181, 0x7f04018a, 0x7f04034b, 0x7f040367,
  };
  public static final int[] styleableu6 = new int[]{
    0x7f040365,
  };
  /**
   * 65 elements, indices 0 to 64: just long enough for the largest constant in this class, 64, so
   * removing any element would put that index out of range.
   */
  public static final int[] styleablew6 = new int[]{
    0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
    0x01010150, 0x7f040067, 0x7f040068, 0x7f040069,
    0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d,
    0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071,
    0x7f0400fa, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd,
    0x7f0400fe, 0x7f0400ff, 0x7f04013b, 0x7f04013c,
    0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140,
    0x7f040145, 0x7f040146, 0x7f040147, 0x7f040148,
    0x7f040149, 0x7f04014a, 0x7f04014b, 0x7f04014f,
    0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199,
    0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1,
    0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3,
    0x7f0402a4, 0x7f0402ae, 0x7f0402af, 0x7f0402b0,
    0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402e5,
    0x7f0402e8, 0x7f04030a, 0x7f04030b, 0x7f04030c,
    0x7f04030d, 0x7f04030e, 0x7f040323, 0x7f040324,
    0x7f040325,
  };
  public static final int[] styleableI7 = new int[]{
    0x01010034, 0x7f040141, 0x7f040142,
  };
  /**
   * 30 elements, indices 0 to 29; positions 5 to 10 hold 0x7f0400de to 0x7f0400e3, the same six
   * values found at indices 3 to 8 of styleableA.
   */
  public static final int[] styleableM7 = new int[]{
    0x010100af, 0x01010140, 0x7f040079, 0x7f0400b9,
    0x7f0400ba, 0x7f0400de, 0x7f0400df, 0x7f0400e0,
    0x7f0400e1, 0x7f0400e2, 0x7f0400e3, 0x7f040234,
    0x7f040235, 0x7f040254, 0x7f04025c, 0x7f040281,
    0x7f040282, 0x7f0402b9, 0x7f04031e, 0x7f040320,
    0x7f040321, 0x7f04037d, 0x7f040381, 0x7f040382,
    0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386,
    0x7f040387, 0x7f040388,
  };
  public static final int[] styleableN7 = new int[]{
    0x01010034, 0x010100d5, 0x010100f6, 0x0101013f,
    0x01010140, 0x0101014f, 0x7f04004d,
  };
  /**
   * Its 11 values equal indices 1 to 11 of styleableB2; each is one place further on there because
   * styleableB2 starts with 0x0101031f.
   */
  public static final int[] styleableO7 = new int[]{
    0x01010320, 0x01010321, 0x01010322, 0x01010323,
    0x01010324, 0x01010325, 0x01010326, 0x01010327,
    0x01010328, 0x010103fa, 0x01010440,
  };
  public static final int[] styleableP7 = new int[]{
    0x010100d0, 0x7f040043, 0x7f0400d8, 0x7f0400d9,
    0x7f040133, 0x7f0401e0, 0x7f040276, 0x7f0402a5,
    0x7f040307, 0x7f04039d, 0x7f04039f,
  };
  public static final int[] styleableQ7 = new int[]{
    0x7f0400db, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce,
    0x7f0402cf,
  };
  public static final int[] styleableR7 = new int[]{
    0x01010000, 0x010100da, 0x7f040297, 0x7f04029a,
    0x7f040369,
  };
  /**
   * Three elements, all of which also appear at indices 0, 6 and 7 of styleableP2.
   */
  public static final int[] styleableS7 = new int[]{
    0x010100d4, 0x7f04004d, 0x7f04004e,
  };
  public static final int[] styleableT7 = new int[]{
    0x010100c4,
  };
  /**
   * Three elements, indices 0 to 2; like every array field here it is filled in during class
   * initialisation, which runs the initialisers in the order they are written.
   */
  public static final int[] styleableU7 = new int[]{
    0x010100d0, 0x010100f2, 0x010100f3,
  };
}
