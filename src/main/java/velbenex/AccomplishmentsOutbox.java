package velbenex;

public class AccomplishmentsOutbox {
}
