package com.ui.analytics.crash;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "StoredCrash",
    generator = "Immutables")
final class StoredCrash implements AbstractStoredCrash {
  private final String messageFormat;
  private final String type;
  private final Instant date;
  private final String crashLog;
  private final LogLevel logLevel;
  private final int count;
  private StoredCrash(StoredCrash.Builder builder) {
    this.messageFormat = builder.messageFormat;
    this.type = builder.type;
    this.date = builder.date;
    this.crashLog = builder.crashLog;
    this.logLevel = builder.logLevel;
    this.count = builder.isCountSet()
        ? builder.count
        : AbstractStoredCrash.super.getCount();
  }
  private StoredCrash(
      String messageFormat,
      String type,
      Instant date,
      String crashLog,
      LogLevel logLevel,
      int count) {
    this.messageFormat = messageFormat;
    this.type = type;
    this.date = date;
    this.crashLog = crashLog;
    this.logLevel = logLevel;
    this.count = count;
  }

  /**
   * @return The value of the {@code messageFormat} attribute
   */
  @Override
  public String getMessageFormat() {
    return messageFormat;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public Instant getDate() {
    return date;
  }

  /**
   * @return The value of the {@code crashLog} attribute
   */
  @Override
  public String getCrashLog() {
    return crashLog;
  }

  /**
   * @return The value of the {@code logLevel} attribute
   */
  @Override
  public LogLevel getLogLevel() {
    return logLevel;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @Override
  public int getCount() {
    return count;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getMessageFormat() messageFormat} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageFormat
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withMessageFormat(String value) {
    String newValue = Objects.requireNonNull(value, "messageFormat");
    if (this.messageFormat.equals(newValue)) return this;
    return new StoredCrash(newValue, this.type, this.date, this.crashLog, this.logLevel, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new StoredCrash(this.messageFormat, newValue, this.date, this.crashLog, this.logLevel, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getDate() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withDate(Instant value) {
    if (this.date == value) return this;
    Instant newValue = Objects.requireNonNull(value, "date");
    return new StoredCrash(this.messageFormat, this.type, newValue, this.crashLog, this.logLevel, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getCrashLog() crashLog} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for crashLog
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withCrashLog(String value) {
    String newValue = Objects.requireNonNull(value, "crashLog");
    if (this.crashLog.equals(newValue)) return this;
    return new StoredCrash(this.messageFormat, this.type, this.date, newValue, this.logLevel, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getLogLevel() logLevel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logLevel
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withLogLevel(LogLevel value) {
    if (this.logLevel == value) return this;
    LogLevel newValue = Objects.requireNonNull(value, "logLevel");
    return new StoredCrash(this.messageFormat, this.type, this.date, this.crashLog, newValue, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractStoredCrash#getCount() count} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for count
   * @return A modified copy or the {@code this} object
   */
  public final StoredCrash withCount(int value) {
    if (this.count == value) return this;
    return new StoredCrash(this.messageFormat, this.type, this.date, this.crashLog, this.logLevel, value);
  }

  /**
   * This instance is equal to all instances of {@code StoredCrash} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StoredCrash
        && equalTo(0, (StoredCrash) another);
  }

  private boolean equalTo(int synthetic, StoredCrash another) {
    return messageFormat.equals(another.messageFormat)
        && type.equals(another.type)
        && date.equals(another.date)
        && crashLog.equals(another.crashLog)
        && logLevel.equals(another.logLevel)
        && count == another.count;
  }

  /**
   * Computes a hash code from attributes: {@code messageFormat}, {@code type}, {@code date}, {@code crashLog}, {@code logLevel}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + messageFormat.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + date.hashCode();
    h += (h << 5) + crashLog.hashCode();
    h += (h << 5) + logLevel.hashCode();
    h += (h << 5) + count;
    return h;
  }

  /**
   * Prints the immutable value {@code StoredCrash} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StoredCrash{"
        + "messageFormat=" + messageFormat
        + ", type=" + type
        + ", date=" + date
        + ", crashLog=" + crashLog
        + ", logLevel=" + logLevel
        + ", count=" + count
        + "}";
  }

  public static StoredCrash of(AbstractStoredCrash instance) {
    if (instance instanceof StoredCrash) {
      return (StoredCrash) instance;
    }
    return StoredCrash.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link StoredCrash StoredCrash}.
   * @return A new StoredCrash builder
   */
  public static StoredCrash.Builder builder() {
    return new StoredCrash.Builder();
  }

  /**
   * Builds instances of type {@link StoredCrash StoredCrash}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "StoredCrash",
      generator = "Immutables")
  public static final class Builder {
    private static final long MESSAGE_FORMAT_BIT = 0x1L;
    private static final long TYPE_BIT = 0x2L;
    private static final long DATE_BIT = 0x4L;
    private static final long CRASH_LOG_BIT = 0x8L;
    private static final long LOG_LEVEL_BIT = 0x10L;
    private static final long COUNT_BIT = 0x1L;
    private long unsetAttributes = 0x1fL;
    private long setOptionalAttributes;
    private String messageFormat;
    private String type;
    private Instant date;
    private String crashLog;
    private LogLevel logLevel;
    private int count;

    private Builder() {}

    /**
     * Fills this builder with the attribute values of the given instance.
     * @param instance The instance to initialize the builder with
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder from(AbstractStoredCrash instance) {
      Objects.requireNonNull(instance, "instance");
      setMessageFormat(instance.getMessageFormat());
      setType(instance.getType());
      setDate(instance.getDate());
      setCrashLog(instance.getCrashLog());
      setLogLevel(instance.getLogLevel());
      setCount(instance.getCount());
      return this;
    }
    /**
     * Initializes the value for the {@link AbstractStoredCrash#getMessageFormat() messageFormat} attribute.
     * @param messageFormat The value for messageFormat 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setMessageFormat(String messageFormat) {
      this.messageFormat = Objects.requireNonNull(messageFormat, "messageFormat");
      unsetAttributes &= ~MESSAGE_FORMAT_BIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractStoredCrash#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setType(String type) {
      this.type = Objects.requireNonNull(type, "type");
      unsetAttributes &= ~TYPE_BIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractStoredCrash#getDate() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setDate(Instant date) {
      this.date = Objects.requireNonNull(date, "date");
      unsetAttributes &= ~DATE_BIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractStoredCrash#getCrashLog() crashLog} attribute.
     * @param crashLog The value for crashLog 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setCrashLog(String crashLog) {
      this.crashLog = Objects.requireNonNull(crashLog, "crashLog");
      unsetAttributes &= ~CRASH_LOG_BIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractStoredCrash#getLogLevel() logLevel} attribute.
     * @param logLevel The value for logLevel 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setLogLevel(LogLevel logLevel) {
      this.logLevel = Objects.requireNonNull(logLevel, "logLevel");
      unsetAttributes &= ~LOG_LEVEL_BIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractStoredCrash#getCount() count} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AbstractStoredCrash#getCount() count}.</em>
     * @param count The value for count 
     * @return {@code this} builder for chained invocation
     */
    public final StoredCrash.Builder setCount(int count) {
      this.count = count;
      setOptionalAttributes |= COUNT_BIT;
      return this;
    }

    /**
     * Builds a new {@link StoredCrash StoredCrash}.
     * @return An immutable instance of StoredCrash
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public StoredCrash build() {
      if (unsetAttributes != 0L) throw new IllegalStateException(formatRequiredAttributesMessage());
      return new StoredCrash(this);
    }

    private boolean isCountSet() {
      return (setOptionalAttributes & COUNT_BIT) != 0L;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((unsetAttributes & MESSAGE_FORMAT_BIT) != 0) attributes.add("messageFormat");
      if ((unsetAttributes & TYPE_BIT) != 0) attributes.add("type");
      if ((unsetAttributes & DATE_BIT) != 0) attributes.add("date");
      if ((unsetAttributes & CRASH_LOG_BIT) != 0) attributes.add("crashLog");
      if ((unsetAttributes & LOG_LEVEL_BIT) != 0) attributes.add("logLevel");
      return "Cannot build StoredCrash, some of required attributes are not set " + attributes;
    }
  }
}
