/*
 * Handles an ad request given its RequestContext and a Continuation, returning an Object.
 */
package unnamed;

import dramerex.RequestContext;

public interface AdRequestHandler extends HandlerBase {
   Object handle(RequestContext requestContext, Continuation continuation);
}
