// Stand-in for appcompat's MenuItemImpl under its short name: an item of a menu.
package j;

public class o_2 {
}
