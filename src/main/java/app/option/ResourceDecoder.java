package app.option;

import app.resource.CacheEntry;

import java.io.IOException;

public interface ResourceDecoder {
   boolean canDecode(Object source, Options options) throws IOException;

   CacheEntry decode(Object source, int width, int height, Options options) throws IOException;
}
