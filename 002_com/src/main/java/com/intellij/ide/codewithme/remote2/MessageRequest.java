package com.intellij.ide.codewithme.remote2;

import java.util.function.Consumer;

/** A text message sent through a ticket client; its reply goes to the consumer given. */
public final class MessageRequest {
  private final String text;
  private final Consumer<MessageReply> onReply;

  public MessageRequest(long key, String text, Consumer<MessageReply> onReply) {
    this.text = text;
    this.onReply = onReply;
  }

  public String getText() {
    return text;
  }

  public void reply(MessageReply reply) {
    onReply.accept(reply);
  }
}
