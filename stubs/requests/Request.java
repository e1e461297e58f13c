package requests;

/** Stand-in for the input type of HornUi's abstract activity-result contract; nothing reads it. */
public class Request {
}
