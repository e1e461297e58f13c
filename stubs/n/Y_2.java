package n;

/** Stand-in for Compose's IndicationNodeFactory (a ripple): an Indication made as a node. */
public interface Y_2 extends T_2 {
}
