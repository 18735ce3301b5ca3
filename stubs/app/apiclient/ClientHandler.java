// Stand-in for Play services' billing service connection handler.
package app.apiclient;

public class ClientHandler {
}
