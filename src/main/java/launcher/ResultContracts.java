/*
 * Holds one shared A_2 contract, built from ResultParser.INSTANCE and W_2.i when the class loads.
 */
package launcher;

import Q.A_2;
import Q.W_2;

public abstract class ResultContracts {
    public static final A_2 contract = new A_2(ResultParser.INSTANCE, W_2.i);
}
