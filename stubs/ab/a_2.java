// Stand-in for Firebase's AnalyticsConnector under its short name.
package ab;

public interface a_2 {
}
