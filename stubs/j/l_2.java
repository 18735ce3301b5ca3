// Stand-in for appcompat's MenuBuilder under its short name: a menu of a cascading popup.
package j;

public class l_2 {
}
