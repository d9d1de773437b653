package app.monetization

/**
 * Handed by the DI graph to SegmentationRepository, which passes it on to its
 * UserSegmentDeserializer. The deserializer maps segment strings from a fixed table and calls
 * nothing on it, so it holds no members.
 */
class SegmentMapper
