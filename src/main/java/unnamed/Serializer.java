package unnamed;

/** Turns the keys of one class into their stored form; registered per key class. */
public interface Serializer {
}
