// Stand-in for a library's copyable state under the build's names: holds the scope new slots are bound to.
package scope;

public class ScopeProvider {
    public Object scope;
}
