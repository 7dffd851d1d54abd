// Stand-in for Baubles' BaubleType (1.5.2): the slot a bauble is worn in.
package baubles.api;

public enum BaubleType {
    CHARM
}
