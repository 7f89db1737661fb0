/*
 * Runs one remote project session on top of ClientHost. The constructor turns a session state, a
 * plugin collection and a single long key into connection, consent and dispatch helpers, and
 * stores the consumers that later receive the project. Most members reach their fields and helper
 * calls through reflective lookups keyed by the caller's key, so the same key value has to be
 * passed along every call chain. dispose calls the descriptor, then in a finally block builds
 * plugin nodes, schedules a follow-up with a clamped delay and registers an application-ready
 * callback. notifyProject and getDeferredSession post Runnables that hand the project to the
 * stored consumers, and releaseSession clears a flag before it delegates to the superclass.
 * Failures of every kind leave unchanged through rethrow.
 */
package com.intellij.ide.remote2;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.intellij.ide.remote.ClientConnection;
import com.intellij.ide.remote.ConsentProvider;
import com.intellij.ide.remote.Descriptor;
import com.intellij.ide.remote.Dispatcher;
import com.intellij.ide.remote.SessionState;
import com.intellij.ide.consent.AppReadyCallback;
import com.intellij.ide.consent.ErrorReportService;
import com.intellij.ide.client.session.ClientSession;
import com.intellij.ide.client.session.PluginDescriptorRaw;
import com.intellij.ide.client.session.PluginDescriptorSource;
import com.jetbrains.codeWithMe.model.ArgPacker;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * The superclass gets the key XORed with a constant and a supplier that returns null. Throughout
 * the class a long key is XORed with a per-call constant to derive the key for each helper or
 * lookup, so one input key fans out into many distinct ones.
 */
public class RemoteProjectSession extends ClientHost {
	/**
	 * Built in the constructor as an ErrorReportService that wraps a PluginDescriptorSource, whose
	 * string comes from a reflective call on the session.
	 */
	private final Dispatcher clientContext;

	/**
	 * ConsentProvider created from a derived key and the session state.
	 */
	private final ConsentProvider projectBridge;

	/**
	 * Holds a PluginSettings built from the session, the name, a derived key and the transport
	 * number, typed only as ClientConnection.
	 */
	private final ClientConnection sessionFactory;

	/**
	 * Receives a project and a Boolean. It is stored exactly as the constructor received it.
	 */
	private final BiConsumer<? super Project, Boolean> onProjectOpened;

	private final BiConsumer<? super Project, ? super LicensingFacade> onLicensed;

	/**
	 * Future expected to yield the project. The reference is stored as given.
	 */
	private final Future<? extends Project> pendingProject;

	private final SessionState session;

	private final String name;

	/**
	 * Must be non-null. The constructor throws through formatAndThrow with code 0 before any field
	 * is assigned.
	 */
	private final File projectPathOrPrefetchedBytes;

	/**
	 * Holds the result of a reflective static call over the constructor's plugins argument, not
	 * that argument itself.
	 */
	private final Collection<PluginDescriptorRaw> installedPlugins;
	/**
	 * Taken from the constructor's sessionKey argument.
	 */
	private final String id;

	/**
	 * Being volatile, a write made on one thread is visible to readers on other threads without
	 * locking.
	 */
	private volatile boolean isDisposed;
	/**
	 * Table of 13 encoded strings, filled once by the static initializer.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache that runs parallel to encodedStrings. decrypt fills a slot on first use and returns
	 * the cached string on every later call.
	 */
	private static final String[] decodedStrings;

	static {
		// Decodes the packed string table in two passes; after the first segment each one is preceded by its length.
		String[] strings = new String[13];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = 21;
		int position = -1;
		// Combined with the per-position mask below. The second pass switches to another seed,
		// another first segment length and another packed source.
		int seed = 94;
		boolean lastPass = false;
		while (true) {
			position++;
			String segment = packed.substring(position, position + segmentLength);
			char[] cs = segment.toCharArray();
			int j = 0;
			do {
				int mask;
				// The mask repeats with period 7 over character positions, so position 7 reuses
				// position 0's mask and position 8 reuses position 1's.
				switch (j % 7) {
				case 0:
					mask = 119;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 99;
					break;
				case 3:
					mask = 55;
					break;
				case 4:
					mask = 106;
					break;
				case 5:
					mask = 87;
					break;
				default:
					mask = 54;
					break;
				}
				// Each char is XORed with seed ^ mask. XOR undoes itself, so applying the same
				// step a second time restores the input.
				cs[j] = (char) (cs[j] ^ (seed ^ mask));
				j++;
			} while (j < cs.length);
			// Interned, so equal strings share one instance. count rises by one per segment and
			// must stay within the 13 slots.
			strings[count++] = new String(cs).intern();
			// Moves past the segment. If data remains, the char at the new position holds the next
			// segment's length, and the increment at the top of the loop then steps over it.
			if ((position += segmentLength) < packedLength) {
				segmentLength = packed.charAt(position);
				continue;
			}
			// Running out of data a second time ends the loop. The first time switches to the
			// second source.
			if (lastPass) {
				break;
			}
			packed = "";
			packedLength = packed.length();
			segmentLength = 6;
			position = -1;
			seed = 39;
			lastPass = true;
		}
		encodedStrings = strings;
		// Starts with every slot null. decrypt fills the slots lazily.
		decodedStrings = new String[13];
	}

	/**
	 * The parameters are raw types. Each helper receives the key XORed with its own constant, so
	 * the superclass, PluginSettings, ConsentProvider, ErrorReportService and
	 * PluginDescriptorSource each get a different derived key from the one input.
	 */
	public RemoteProjectSession(SessionState session, int transport, String name,
			Collection plugins, String sessionKey, Future pendingProject,
			BiConsumer onProjectOpened, long key,
			@NotNull BiConsumer onLicensed,
			@NotNull File projectPathOrPrefetchedBytes) {
		super(key ^ 0x68d4430947d6L,
				new NullSupplier(() -> null));
		// This check runs before the try, so formatAndThrow's IllegalArgumentException for code 0
		// leaves without passing through the constructor's own catch.
		if (projectPathOrPrefetchedBytes == null) {
			formatAndThrow(0);
		}
		try {
			// Sets a boolean field of this instance to true. The field is resolved from the id and
			// the key, and the write happens before any other field is assigned.
			ArgPacker.resolveField(-1435427014540468152L, key).setBoolean(this, true);
			this.session = session;
			this.id = sessionKey;
			// The plugins are packed into an argument array for a static call. That call's return
			// value becomes installedPlugins.
			Object[] pluginArgs = ArgPacker.packArgs(plugins);
			Method pluginMethod = ArgPacker.resolveMethod(-1219806548658374888L, key);
			Collection plugins2;
			try {
				plugins2 = (Collection) pluginMethod.invoke(null, pluginArgs);
			} catch (InvocationTargetException e) {
				// Unwraps the InvocationTargetException so the reflected method's own exception
				// propagates. The same unwrapping follows every reflective invoke in this class.
				throw e.getTargetException();
			}
			this.installedPlugins = plugins2;
			this.pendingProject = pendingProject;
			this.name = name;
			this.projectPathOrPrefetchedBytes = projectPathOrPrefetchedBytes;
			// Final fields may be assigned inside the try because the catch always throws, so no
			// path finishes the constructor with a field left unassigned.
			this.sessionFactory = new PluginSettings(session, name,
					key ^ 0x241c5994adcbL, transport);
			projectBridge = new ConsentProvider(key ^ 0x288c16860db9L,
					session);
			Object[] sourceArgs = ArgPacker.packArgs(key ^ 0x372a13246363L);
			Method sourceMethod = ArgPacker.resolveMethod(-1207553188273548505L, key);
			String source;
			try {
				// Instance call on the session with a derived key. Its String result feeds the
				// PluginDescriptorSource below.
				source = (String) sourceMethod.invoke(session, sourceArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			clientContext = new ErrorReportService(key ^ 0x415123a40412L,
					new PluginDescriptorSource(
							source,
							key ^ 0x224f0e72c952L));
			this.onProjectOpened = onProjectOpened;
			this.onLicensed = onLicensed;
		} catch (Throwable t) {
			// rethrow throws the original throwable unchanged, so checked exceptions leave the
			// constructor without being declared.
			throw rethrow(t);
		}
	}

	@Override
	protected boolean isAttached(long key) {
		try {
			// The caller's key takes part in resolving the field, so the result depends on the key
			// passed in.
			return ArgPacker.resolveField(2062699375900758268L, key)
					.getBoolean(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public Dispatcher getClientContext(long key) {
		try {
			// Reads the field reflectively and casts the value to Dispatcher. A value of another
			// type fails with ClassCastException, which rethrow passes on.
			return (Dispatcher) ArgPacker.resolveField(-6212655461877711148L, key).get(this);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	@NotNull
	public ConsentProvider getProjectBridge(long key) {
		try {
			try {
				ConsentProvider bridge =
						(ConsentProvider) ArgPacker.resolveField(-2487095096051734836L, key)
								.get(this);
				// The null check happens only for non-negative keys. It then calls a static check
				// method with code 1, which in formatAndThrow's numbering is a null-result code.
				if (key >= 0L && bridge == null) {
					Object[] checkArgs = ArgPacker.packArgs(1);
					Method checkMethod = ArgPacker.resolveMethod(-2486271832754529120L, key);
					try {
						checkMethod.invoke(null, checkArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				return bridge;
			} catch (IllegalArgumentException e) {
				// wrap returns its argument, so the IllegalArgumentException is rethrown as it is.
				throw wrap(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public String getDecodedString(char k, long key) {
		try {
			// The char supplies the upper 16 bits of the full key.
			long fullKey = (long) k << 48 | key << 16 >>> 16;
			// A derived key, one table string from decrypt and an empty Object array go to a
			// static method, and its String result is returned. decrypt's slot depends on the low
			// 32 bits of fullKey as well as on the constants.
			Object[] callArgs = ArgPacker.packArgs(fullKey ^ 0x62b1647bb056L,
					decrypt(-1427090160 - -(char) -12814, 1427090160 - (char) -18131, (int) fullKey),
					new Object[] {});
			Method callMethod = ArgPacker.resolveMethod(5094742938626694385L, fullKey);
			try {
				return (String) callMethod.invoke(null, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	@NotNull
	public ClientConnection getSessionFactory(long key) {
		try {
			try {
				ClientConnection connection =
						(ClientConnection) ArgPacker.resolveField(-4944181781620389301L, key)
								.get(this);
				// Unlike getProjectBridge, this null check needs a strictly positive key, so key 0
				// returns a null connection without the check. Code 2 is another null-result code.
				if (key > 0L && connection == null) {
					Object[] checkArgs = ArgPacker.packArgs(2);
					Method checkMethod = ArgPacker.resolveMethod(-4944772118565078338L, key);
					try {
						checkMethod.invoke(null, checkArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				return connection;
			} catch (IllegalArgumentException e) {
				throw wrap(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	protected final boolean isRetained(long key) {
		// Always false. Because the method is final, subclasses cannot change that answer.
		return false;
	}

	@Override
	public void dispose(@NotNull long key, @NotNull Descriptor descriptor) {
		try {
			// Seven derived keys are computed up front for the nested blocks and lambdas below.
			// Each one is the key XORed with its own constant.
			long iterableKey = key ^ 0x114028b5beceL;
			long collectKey = key ^ 0x1f9fd89c973fL;
			long emptyKey = key ^ 0x4061c32ababcL;
			long timeoutKey = key ^ 0x28b198fda66dL;
			long scheduleKey = key ^ 0x47b5e94fc884L;
			long sessionKey = key ^ 0x4092330e004eL;
			long appKey = key ^ 0x428cd6616fd6L;
			// This flag gates several steps below. With 0, a null descriptor triggers check code
			// 3, and an empty collection ends the schedule block early. With any other value, the
			// whole empty-check and scheduling branch is skipped.
			int flag = ClientHost.guardFlag();
			if (flag == 0 && descriptor == null) {
				Object[] checkArgs = ArgPacker.packArgs(3);
				Method checkMethod = ArgPacker.resolveMethod(-6042551298033766918L, key);
				try {
					checkMethod.invoke(null, checkArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			try {
				// Calls a no-argument method on the descriptor. If it throws, the finally block
				// still runs, and afterwards the original exception resumes unless the block
				// throws one of its own.
				Object[] descriptorArgs = ArgPacker.packArgs();
				Method descriptorMethod = ArgPacker.resolveMethod(-5830876526033017160L, key);
				try {
					descriptorMethod.invoke(descriptor, descriptorArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} finally {
				// Runs even when the descriptor call fails; leaving the block early only skips the rest of it.
				schedule: {
					// The Iterable is lazy. Each iterator() call re-reads a field, converts it
					// with a static method and maps every PluginDescriptorRaw to a Node2 with its
					// own ClientSession, so the nodes are rebuilt on every iteration.
					Object[] iterableArgs = ArgPacker.packArgs((Iterable<Object>) () -> {
						try {
							// Lambdas use fixed keys instead of the dispose key, so the lookups
							// inside them do not depend on the caller's key.
							long listKey = 138216498621592L;
							Object[] listArgs = ArgPacker.packArgs(listKey ^ 0x6b0ce548294fL,
									ArgPacker.resolveField(7941063835732117810L, listKey).get(this));
							Method listMethod = ArgPacker.resolveMethod(7885946759651354245L, listKey);
							Object source;
							try {
								source = listMethod.invoke(null, listArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							Object[] mapArgs = ArgPacker.packArgs(source,
									(Function<PluginDescriptorRaw, Node2>) plugin -> {
										try {
											long nodeKey = 10211029354180L;
											long pluginKey = nodeKey ^ 0xce701bf2b72L;
											long nodeSuffixKey = nodeKey ^ 0x68737b3bafb2L;
											// Node2 receives nodeSuffixKey split in two: its top
											// 16 bits as a char and its low 48 bits as a long.
											// getDecodedString reverses exactly this split when it
											// reassembles a full key.
											return new Node2(this, (char) (int) (nodeSuffixKey >>> 48), plugin,
													new ClientSession(plugin, pluginKey,
															(String) ArgPacker.resolveField(317594276825121339L, nodeKey).get(this),
															(File) ArgPacker.resolveField(317685694345183567L, nodeKey).get(this)),
													nodeSuffixKey << 16 >>> 16);
										} catch (Throwable t) {
											throw rethrow(t);
										}
									});
							Method iteratorMethod = ArgPacker.resolveMethod(7871072257861149236L, listKey);
							try {
								return (Iterator) iteratorMethod.invoke(null, mapArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						} catch (Throwable t) {
							throw rethrow(t);
						}
					}, iterableKey);
					// Passes the Iterable, together with a derived key, to a method on this
					// instance.
					Method iterableMethod = ArgPacker.resolveMethod(-5817147061415314305L, key);
					try {
						iterableMethod.invoke(this, iterableArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
					// The arguments true, null and a derived key produce the Collection examined
					// below.
					Object[] collectArgs = ArgPacker.packArgs(true, null, collectKey);
					Method collectMethod = ArgPacker.resolveMethod(-5830814039971024635L, key);
					Collection collection;
					try {
						collection = (Collection) collectMethod.invoke(this, collectArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
					// A boolean field is set to true after the collection is obtained and before
					// any scheduling, so it holds even when the schedule block ends early.
					ArgPacker.resolveField(-5830902322394010842L, key).setBoolean(this, true);
					Object value = collection;
					// For zero or negative keys the whole branch is skipped, and value keeps the
					// collection itself.
					if (key > 0L) {
						if (flag == 0) {
							Object[] emptyCheckArgs = ArgPacker.packArgs();
							Method emptyCheckMethod = ArgPacker.resolveMethod(-5835485895661082196L, key);
							boolean empty;
							try {
								// A no-argument boolean query on the collection chooses between
								// the empty path and the scheduling path.
								empty = (Boolean) emptyCheckMethod.invoke(value, emptyCheckArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							if (empty) {
								// In the empty case, a static field's value and a derived key go
								// to a method on this instance. With flag 0 the block then ends,
								// which skips the scheduler, the node lookup and the app callback.
								Object[] emptyArgs = ArgPacker.packArgs(
										ArgPacker.resolveField(-5829572462428505560L, key).get(null), emptyKey);
								Method emptyMethod = ArgPacker.resolveMethod(-5817070938582633081L, key);
								try {
									emptyMethod.invoke(this, emptyArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
								if (flag == 0) {
									break schedule;
								}
							}
							Object scheduler = ArgPacker.resolveField(-5830136969204622190L, key).get(this);
							Object[] delayArgs = ArgPacker.packArgs(timeoutKey);
							Method delayMethod = ArgPacker.resolveMethod(-5830109469162814960L, key);
							long delay;
							try {
								delay = (Long) delayMethod.invoke(null, delayArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							// The computed delay is clamped to the range 5000 to 900000. For
							// example, 200 becomes 5000, 60000 stays 60000, and 2000000 becomes
							// 900000.
							Object[] scheduleArgs = ArgPacker.packArgs(Math.min(Math.max(5000L, delay),
									900000L), scheduleKey, this);
							Method scheduleMethod = ArgPacker.resolveMethod(-5832916377378644770L, key);
							try {
								scheduleMethod.invoke(scheduler, scheduleArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							// Only the first element is used, taken through iterator and next and
							// then cast to Node2.
							Object[] iteratorArgs = ArgPacker.packArgs();
							Method iteratorMethod = ArgPacker.resolveMethod(-5777459080248319537L, key);
							Object iterator;
							try {
								iterator = iteratorMethod.invoke(collection, iteratorArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							Object[] nextArgs = ArgPacker.packArgs();
							Method nextMethod = ArgPacker.resolveMethod(-5775593006386800387L, key);
							try {
								value = nextMethod.invoke(iterator, nextArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						Node2 node = (Node2) value;
						// The node's method, called with the derived session key, yields the value
						// that is cast to SessionState below.
						Object[] sessionArgs = ArgPacker.packArgs(sessionKey);
						Method sessionMethod = ArgPacker.resolveMethod(-5829532986880990672L, key);
						try {
							value = sessionMethod.invoke(node, sessionArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					SessionState state = (SessionState) value;
					// A field of this instance, the app key and an AppReadyCallback go to a static
					// method. When the callback runs, it passes this instance's method a char and
					// a long split from a fixed key, plus the application, the captured state and
					// null.
					Object[] appArgs = ArgPacker.packArgs(
							ArgPacker.resolveField(-6042439203285781734L, key).get(this), appKey,
							(AppReadyCallback) application -> {
								try {
									long callbackKey = 39645049978046L;
									long openKey = callbackKey ^ 0x433b12885836L;
									Object[] openArgs = ArgPacker.packArgs((char) (int) (openKey >>> 48), application,
											state, openKey << 16 >>> 16, null);
									Method openMethod = ArgPacker.resolveMethod(-184878796172483452L, callbackKey);
									try {
										openMethod.invoke(this, openArgs);
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
								} catch (Throwable t) {
									throw rethrow(t);
								}
							});
					Method appMethod = ArgPacker.resolveMethod(-5806861735436386355L, key);
					try {
						appMethod.invoke(null, appArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	protected final void suspend(long key) {
		try {
			// Calls a method on this instance with false and a derived key. resume makes a call of
			// the same shape with true and a different constant.
			Object[] stateArgs = ArgPacker.packArgs(false, key ^ 0x55c5ec28d2c5L);
			Method stateMethod = ArgPacker.resolveMethod(-2768609523566471020L, key);
			try {
				stateMethod.invoke(this, stateArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	protected final void resume(long key) {
		try {
			Object[] stateArgs = ArgPacker.packArgs(true, key ^ 0x7f620f4de1b3L);
			Method stateMethod = ArgPacker.resolveMethod(-1520590593100895262L, key);
			try {
				stateMethod.invoke(this, stateArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Reports the project, if it is available within 10 ms and not disposed, together with the given flag; failures are ignored.
	private void notifyProject(boolean active, long key) {
		// The flag is read once, before the try, so every check below sees the same value.
		int flag = ClientHost.guardFlag();
		try {
			Object pending = ArgPacker.resolveField(816452408518644842L, key).get(this);
			// Any exception from this lookup, including one from waiting on the result, is
			// discarded by the empty catch at the end.
			Object[] getArgs = ArgPacker.packArgs(10L, TimeUnit.MILLISECONDS);
			Method getMethod = ArgPacker.resolveMethod(583466058541753073L, key);
			Object result;
			try {
				result = getMethod.invoke(pending, getArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Project project = (Project) result;
			// Returns early on a null project only when the flag is 0.
			if (flag == 0 && project == null) {
				return;
			}
			if (!project.isDisposed()) {
				Application application = ApplicationManager.getApplication();
				// Negative keys stop here: the project has been fetched but nothing is posted.
				if (key < 0L) {
					return;
				}
				if (flag == 0 && application == null) {
					return;
				}
				// The Runnable checks isDisposed again when it runs, because the project may be
				// disposed between posting and execution. It then gives the project and the active
				// flag to a consumer read from this instance.
				Object[] laterArgs = ArgPacker.packArgs((Runnable) () -> {
					try {
						long callbackKey = 15208720420506L;
						try {
							if (!project.isDisposed()) {
								Object callback = ArgPacker.resolveField(-3733266457345272793L, callbackKey)
										.get(this);
								Object[] acceptArgs = ArgPacker.packArgs(project, Boolean.valueOf(active));
								Method acceptMethod = ArgPacker.resolveMethod(-3459820493665189317L, callbackKey);
								try {
									acceptMethod.invoke(callback, acceptArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
							}
						} catch (IllegalArgumentException e) {
							throw wrap(e);
						}
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}, ModalityState.nonModal());
				Method laterMethod = ArgPacker.resolveMethod(603821830248836751L, key);
				try {
					laterMethod.invoke(application, laterArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
		} catch (Throwable ignored) {
		}
	}

	@Override
	@NotNull
	public Deferred getDeferredSession(char c, long key) {
		try {
			long fullKey = (long) c << 48 | key << 16 >>> 16;
			// XOR with 0 leaves the key unchanged, so the superclass receives the caller's own
			// prefix and suffix.
			long superKey = fullKey ^ 0L;
			int superPrefix = (int) (superKey >>> 48);
			long superSuffix = superKey << 16 >>> 16;
			long mapKey = fullKey ^ 0xb22c88f98cbL;
			int mapPrefix = (int) (mapKey >>> 48);
			long mapSuffix = mapKey << 16 >>> 16;
			int flag = ClientHost.guardFlag();
			// The superclass's Deferred is fetched first. The passThrough block either wraps it in
			// a mapping or breaks out so it is returned directly.
			Deferred deferred = super.getDeferredSession((char) superPrefix, superSuffix);
			passThrough: {
				Object holder = ArgPacker.resolveField(5346880777185023245L, fullKey).get(this);
				Object[] firstArgs = ArgPacker.packArgs();
				Method firstMethod = ArgPacker.resolveMethod(5329486660529085300L, fullKey);
				int state;
				try {
					// Two boolean queries on the same holder field decide the path. With flag 0, a
					// false first answer breaks out at once; otherwise the second answer replaces
					// the first.
					state = ((Boolean) firstMethod.invoke(holder, firstArgs)).booleanValue() ? 1 : 0;
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				if (flag == 0) {
					if (state == 0) {
						break passThrough;
					}
					Object secondHolder = ArgPacker.resolveField(5346880777185023245L, fullKey).get(this);
					Object[] secondArgs = ArgPacker.packArgs();
					Method secondMethod = ArgPacker.resolveMethod(5292422492875783908L, fullKey);
					try {
						state = ((Boolean) secondMethod.invoke(secondHolder, secondArgs)).booleanValue() ? 1 : 0;
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				// For positive keys, a true state breaks out. A false state is replaced by the
				// char from mapKey's top 16 bits, which becomes the first argument of the mapping
				// call.
				if (key > 0L) {
					if (state != 0) {
						break passThrough;
					}
					state = (char) mapPrefix;
				}
				Object[] mapArgs = ArgPacker.packArgs((char) state,
						GlobalScope.INSTANCE, deferred, (Function<Object, Object>) result -> {
							try {
								long lambdaKey = 84169521477032L;
								if (ClientHost.checkFlag() == 0) {
									return result;
								}
								if (result instanceof LicensingFacade) {
									try {
										Object owner = ArgPacker.resolveField(-5259722586871650241L, lambdaKey)
												.get(this);
										Object[] ownerArgs = ArgPacker.packArgs();
										Method ownerMethod = ArgPacker.resolveMethod(-5454504465159067155L, lambdaKey);
										Object found;
										try {
											found = ownerMethod.invoke(owner, ownerArgs);
										} catch (InvocationTargetException e) {
											throw e.getTargetException();
										}
										Project project = (Project) found;
										Application application = ApplicationManager.getApplication();
										Object[] runArgs = ArgPacker.packArgs((Runnable) () -> {
											try {
												long runKey = 7513873031898L;
												Object consumer = ArgPacker.resolveField(-6885854106931080203L,
														runKey).get(this);
												Object[] acceptArgs = ArgPacker.packArgs(project,
														(LicensingFacade) result);
												Method acceptMethod = ArgPacker.resolveMethod(-6648381122673430917L,
														runKey);
												try {
													acceptMethod.invoke(consumer, acceptArgs);
												} catch (InvocationTargetException e) {
													throw e.getTargetException();
												}
											} catch (Throwable t) {
												throw rethrow(t);
											}
										}, ModalityState.any());
										Method runMethod = ArgPacker.resolveMethod(-5461707677456067878L, lambdaKey);
										try {
											runMethod.invoke(application, runArgs);
										} catch (InvocationTargetException e) {
											throw e.getTargetException();
										}
									} catch (Throwable ignored) {
									}
								}
								return result;
							} catch (Throwable t) {
								throw rethrow(t);
							}
						}, mapSuffix);
				Method mapMethod = ArgPacker.resolveMethod(5292454176732227984L, fullKey);
				Deferred mapped;
				try {
					mapped = (Deferred) mapMethod.invoke(null, mapArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				// A null mapped result with a non-negative key triggers check code 5. Code 4
				// covers a null superclass Deferred further down.
				if (key >= 0L && mapped == null) {
					Object[] checkArgs = ArgPacker.packArgs(5);
					Method checkMethod = ArgPacker.resolveMethod(5346781731886517229L, fullKey);
					try {
						checkMethod.invoke(null, checkArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				return mapped;
			}
			// Reached only by breaking out of passThrough. A non-null superclass Deferred is
			// returned; for a null one, check code 4 runs first, and null is returned if that
			// check returns.
			if (deferred != null) {
				return deferred;
			}
			Object[] checkArgs = ArgPacker.packArgs(4);
			Method checkMethod = ArgPacker.resolveMethod(5346781731886517229L, fullKey);
			try {
				checkMethod.invoke(null, checkArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			return deferred;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	protected void releaseSession(char c, long key) {
		try {
			long fullKey = (long) c << 48 | key << 16 >>> 16;
			// The release key is split into a char from its top 16 bits and a 48-bit suffix, the
			// same form the helper's parameters take.
			long releaseKey = fullKey ^ 0x1d5a001d6b3cL;
			int releasePrefix = (int) (releaseKey >>> 48);
			long releaseSuffix = releaseKey << 16 >>> 16;
			long superKey = fullKey ^ 0L;
			int superPrefix = (int) (superKey >>> 48);
			long superSuffix = superKey << 16 >>> 16;
			try {
				// Clears a boolean field before the release call, so the field reads false even if
				// that call fails.
				ArgPacker.resolveField(-2125108505457398050L, fullKey).setBoolean(this, false);
				Object[] releaseArgs = ArgPacker.packArgs(
						ArgPacker.resolveField(-2184047830943685499L, fullKey).get(this),
						(char) releasePrefix, releaseSuffix);
				Method releaseMethod = ArgPacker.resolveMethod(-2167542861186622996L, fullKey);
				try {
					releaseMethod.invoke(null, releaseArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} finally {
				// The finally makes sure the superclass release always runs. If this call throws,
				// its exception replaces any earlier one.
				super.releaseSession((char) superPrefix, superSuffix);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Decodes and caches one entry of the string table.
	private static String decrypt(int index, int mixer, int key) {
		// The slot is the low 16 bits of index ^ key ^ 0x64d2 and must fall in 0 to 12. For
		// example, index 1 with key 0x64d2 gives slot 1, because the two 0x64d2 terms cancel.
		int slot = (index ^ key ^ 0x64d2) & 0xffff;
		// After the first decode, calls for the same slot return the interned string without any
		// work.
		if (decodedStrings[slot] == null) {
			char[] cs = encodedStrings[slot].toCharArray();
			int xorKeys;
			// cs.length - cs.length is always 0, so the low byte of the first char picks one of
			// 256 table outcomes.
			switch (cs[cs.length - cs.length] & 255) {
			case 0:
				xorKeys = 197;
				break;
			case 1:
				xorKeys = 110;
				break;
			case 2:
				xorKeys = 145;
				break;
			case 3:
				xorKeys = 100;
				break;
			case 4:
				xorKeys = 8;
				break;
			case 5:
				xorKeys = 218;
				break;
			case 6:
				xorKeys = 87;
				break;
			case 7:
				xorKeys = 148;
				break;
			case 8:
				xorKeys = 206;
				break;
			case 9:
				xorKeys = 130;
				break;
			case 10:
				xorKeys = 25;
				break;
			case 11:
				xorKeys = 10;
				break;
			case 12:
				xorKeys = 48;
				break;
			case 13:
				xorKeys = 248;
				break;
			case 14:
				xorKeys = 236;
				break;
			case 15:
				xorKeys = 70;
				break;
			case 16:
				xorKeys = 105;
				break;
			case 17:
				xorKeys = 52;
				break;
			case 18:
				xorKeys = 58;
				break;
			case 19:
				xorKeys = 199;
				break;
			case 20:
				xorKeys = 196;
				break;
			case 21:
				xorKeys = 97;
				break;
			case 22:
				xorKeys = 231;
				break;
			case 23:
				xorKeys = 5;
				break;
			case 24:
				xorKeys = 23;
				break;
			case 25:
				xorKeys = 160;
				break;
			case 26:
				xorKeys = 120;
				break;
			case 27:
				xorKeys = 77;
				break;
			case 28:
				xorKeys = 168;
				break;
			case 29:
				xorKeys = 13;
				break;
			case 30:
				xorKeys = 94;
				break;
			case 31:
				xorKeys = 171;
				break;
			case 32:
				xorKeys = 153;
				break;
			case 33:
				xorKeys = 125;
				break;
			case 34:
				xorKeys = 227;
				break;
			case 35:
				xorKeys = 93;
				break;
			case 36:
				xorKeys = 223;
				break;
			case 37:
				xorKeys = 19;
				break;
			case 38:
				xorKeys = 111;
				break;
			case 39:
				xorKeys = 38;
				break;
			case 40:
				xorKeys = 203;
				break;
			case 41:
				xorKeys = 2;
				break;
			case 42:
				xorKeys = 128;
				break;
			case 43:
				xorKeys = 188;
				break;
			case 44:
				xorKeys = 119;
				break;
			case 45:
				xorKeys = 118;
				break;
			case 46:
				xorKeys = 123;
				break;
			case 47:
				xorKeys = 237;
				break;
			case 48:
				xorKeys = 15;
				break;
			case 49:
				xorKeys = 106;
				break;
			case 50:
				xorKeys = 73;
				break;
			case 51:
				xorKeys = 59;
				break;
			case 52:
				xorKeys = 140;
				break;
			case 53:
				xorKeys = 251;
				break;
			case 54:
				xorKeys = 194;
				break;
			case 55:
				xorKeys = 233;
				break;
			case 56:
				xorKeys = 109;
				break;
			case 57:
				xorKeys = 240;
				break;
			case 58:
				xorKeys = 152;
				break;
			case 59:
				xorKeys = 255;
				break;
			case 60:
				xorKeys = 117;
				break;
			case 61:
				xorKeys = 182;
				break;
			case 62:
				xorKeys = 16;
				break;
			case 63:
				xorKeys = 134;
				break;
			case 64:
				xorKeys = 198;
				break;
			case 65:
				xorKeys = 207;
				break;
			case 66:
				xorKeys = 151;
				break;
			case 67:
				xorKeys = 4;
				break;
			case 68:
				xorKeys = 126;
				break;
			case 69:
				xorKeys = 46;
				break;
			case 70:
				xorKeys = 234;
				break;
			case 71:
				xorKeys = 143;
				break;
			case 72:
				xorKeys = 181;
				break;
			case 73:
				xorKeys = 252;
				break;
			case 74:
				xorKeys = 147;
				break;
			case 75:
				xorKeys = 164;
				break;
			case 76:
				xorKeys = 239;
				break;
			case 77:
				xorKeys = 114;
				break;
			case 78:
				xorKeys = 51;
				break;
			case 79:
				xorKeys = 228;
				break;
			case 80:
				xorKeys = 154;
				break;
			case 81:
				xorKeys = 104;
				break;
			case 82:
				xorKeys = 37;
				break;
			case 83:
				xorKeys = 50;
				break;
			case 84:
				xorKeys = 158;
				break;
			case 85:
				xorKeys = 139;
				break;
			case 86:
				xorKeys = 150;
				break;
			case 87:
				xorKeys = 11;
				break;
			case 88:
				xorKeys = 17;
				break;
			case 89:
				xorKeys = 32;
				break;
			case 90:
				xorKeys = 253;
				break;
			case 91:
				xorKeys = 45;
				break;
			case 92:
				xorKeys = 42;
				break;
			case 93:
				xorKeys = 187;
				break;
			case 94:
				xorKeys = 6;
				break;
			case 95:
				xorKeys = 243;
				break;
			case 96:
				xorKeys = 177;
				break;
			case 97:
				xorKeys = 174;
				break;
			case 98:
				xorKeys = 65;
				break;
			case 99:
				xorKeys = 238;
				break;
			case 100:
				xorKeys = 211;
				break;
			case 101:
				xorKeys = 124;
				break;
			case 102:
				xorKeys = 138;
				break;
			case 103:
				xorKeys = 155;
				break;
			case 104:
				xorKeys = 64;
				break;
			case 105:
				xorKeys = 53;
				break;
			case 106:
				xorKeys = 173;
				break;
			case 107:
				xorKeys = 91;
				break;
			case 108:
				xorKeys = 202;
				break;
			case 109:
				xorKeys = 184;
				break;
			case 110:
				xorKeys = 49;
				break;
			case 111:
				xorKeys = 55;
				break;
			case 112:
				xorKeys = 224;
				break;
			case 113:
				xorKeys = 80;
				break;
			case 114:
				xorKeys = 89;
				break;
			case 115:
				xorKeys = 212;
				break;
			case 116:
				xorKeys = 54;
				break;
			case 117:
				xorKeys = 247;
				break;
			case 118:
				xorKeys = 121;
				break;
			case 119:
				xorKeys = 33;
				break;
			case 120:
				xorKeys = 95;
				break;
			case 121:
				xorKeys = 190;
				break;
			case 122:
				xorKeys = 167;
				break;
			case 123:
				xorKeys = 116;
				break;
			case 124:
				xorKeys = 186;
				break;
			case 125:
				xorKeys = 0;
				break;
			case 126:
				xorKeys = 189;
				break;
			case 127:
				xorKeys = 29;
				break;
			case 128:
				xorKeys = 241;
				break;
			case 129:
				xorKeys = 88;
				break;
			case 130:
				xorKeys = 205;
				break;
			case 131:
				xorKeys = 213;
				break;
			case 132:
				xorKeys = 250;
				break;
			case 133:
				xorKeys = 142;
				break;
			case 134:
				xorKeys = 21;
				break;
			case 135:
				xorKeys = 39;
				break;
			case 136:
				xorKeys = 210;
				break;
			case 137:
				xorKeys = 161;
				break;
			case 138:
				xorKeys = 78;
				break;
			case 139:
				xorKeys = 28;
				break;
			case 140:
				xorKeys = 56;
				break;
			case 141:
				xorKeys = 156;
				break;
			case 142:
				xorKeys = 98;
				break;
			case 143:
				xorKeys = 103;
				break;
			case 144:
				xorKeys = 136;
				break;
			case 145:
				xorKeys = 122;
				break;
			case 146:
				xorKeys = 75;
				break;
			case 147:
				xorKeys = 165;
				break;
			case 148:
				xorKeys = 3;
				break;
			case 149:
				xorKeys = 24;
				break;
			case 150:
				xorKeys = 229;
				break;
			case 151:
				xorKeys = 30;
				break;
			case 152:
				xorKeys = 246;
				break;
			case 153:
				xorKeys = 20;
				break;
			case 154:
				xorKeys = 175;
				break;
			case 155:
				xorKeys = 74;
				break;
			case 156:
				xorKeys = 235;
				break;
			case 157:
				xorKeys = 72;
				break;
			case 158:
				xorKeys = 232;
				break;
			case 159:
				xorKeys = 230;
				break;
			case 160:
				xorKeys = 85;
				break;
			case 161:
				xorKeys = 60;
				break;
			case 162:
				xorKeys = 35;
				break;
			case 163:
				xorKeys = 22;
				break;
			case 164:
				xorKeys = 146;
				break;
			case 165:
				xorKeys = 69;
				break;
			case 166:
				xorKeys = 83;
				break;
			case 167:
				xorKeys = 43;
				break;
			case 168:
				xorKeys = 217;
				break;
			case 169:
				xorKeys = 76;
				break;
			case 170:
				xorKeys = 172;
				break;
			case 171:
				xorKeys = 219;
				break;
			case 172:
				xorKeys = 62;
				break;
			case 173:
				xorKeys = 131;
				break;
			case 174:
				xorKeys = 68;
				break;
			case 175:
				xorKeys = 67;
				break;
			case 176:
				xorKeys = 144;
				break;
			case 177:
				xorKeys = 81;
				break;
			case 178:
				xorKeys = 36;
				break;
			case 179:
				xorKeys = 112;
				break;
			case 180:
				xorKeys = 86;
				break;
			case 181:
				xorKeys = 34;
				break;
			case 182:
				xorKeys = 244;
				break;
			case 183:
				xorKeys = 254;
				break;
			case 184:
				xorKeys = 63;
				break;
			case 185:
				xorKeys = 176;
				break;
			case 186:
				xorKeys = 129;
				break;
			case 187:
				xorKeys = 26;
				break;
			case 188:
				xorKeys = 185;
				break;
			case 189:
				xorKeys = 71;
				break;
			case 190:
				xorKeys = 96;
				break;
			case 191:
				xorKeys = 18;
				break;
			case 192:
				xorKeys = 220;
				break;
			case 193:
				xorKeys = 44;
				break;
			case 194:
				xorKeys = 141;
				break;
			case 195:
				xorKeys = 27;
				break;
			case 196:
				xorKeys = 208;
				break;
			case 197:
				xorKeys = 92;
				break;
			case 198:
				xorKeys = 31;
				break;
			case 199:
				xorKeys = 245;
				break;
			case 200:
				xorKeys = 159;
				break;
			case 201:
				xorKeys = 191;
				break;
			case 202:
				xorKeys = 79;
				break;
			case 203:
				xorKeys = 180;
				break;
			case 204:
				xorKeys = 132;
				break;
			case 205:
				xorKeys = 12;
				break;
			case 206:
				xorKeys = 216;
				break;
			case 207:
				xorKeys = 7;
				break;
			case 208:
				xorKeys = 101;
				break;
			case 209:
				xorKeys = 14;
				break;
			case 210:
				xorKeys = 40;
				break;
			case 211:
				xorKeys = 135;
				break;
			case 212:
				xorKeys = 170;
				break;
			case 213:
				xorKeys = 183;
				break;
			case 214:
				xorKeys = 166;
				break;
			case 215:
				xorKeys = 133;
				break;
			case 216:
				xorKeys = 137;
				break;
			case 217:
				xorKeys = 84;
				break;
			case 218:
				xorKeys = 225;
				break;
			case 219:
				xorKeys = 9;
				break;
			case 220:
				xorKeys = 242;
				break;
			case 221:
				xorKeys = 209;
				break;
			case 222:
				xorKeys = 249;
				break;
			case 223:
				xorKeys = 41;
				break;
			case 224:
				xorKeys = 157;
				break;
			case 225:
				xorKeys = 204;
				break;
			case 226:
				xorKeys = 108;
				break;
			case 227:
				xorKeys = 90;
				break;
			case 228:
				xorKeys = 149;
				break;
			case 229:
				xorKeys = 192;
				break;
			case 230:
				xorKeys = 82;
				break;
			case 231:
				xorKeys = 193;
				break;
			case 232:
				xorKeys = 99;
				break;
			case 233:
				xorKeys = 115;
				break;
			case 234:
				xorKeys = 221;
				break;
			case 235:
				xorKeys = 47;
				break;
			case 236:
				xorKeys = 163;
				break;
			case 237:
				xorKeys = 169;
				break;
			case 238:
				xorKeys = 178;
				break;
			case 239:
				xorKeys = 127;
				break;
			case 240:
				xorKeys = 179;
				break;
			case 241:
				xorKeys = 215;
				break;
			case 242:
				xorKeys = 107;
				break;
			case 243:
				xorKeys = 222;
				break;
			case 244:
				xorKeys = 214;
				break;
			case 245:
				xorKeys = 201;
				break;
			case 246:
				xorKeys = 226;
				break;
			case 247:
				xorKeys = 200;
				break;
			case 248:
				xorKeys = 61;
				break;
			case 249:
				xorKeys = 162;
				break;
			case 250:
				xorKeys = 66;
				break;
			case 251:
				xorKeys = 195;
				break;
			case 252:
				xorKeys = 1;
				break;
			case 253:
				xorKeys = 113;
				break;
			case 254:
				xorKeys = 102;
				break;
			default:
				xorKeys = 57;
				break;
			}
			// The low byte of combined, minus the table value modulo 256, starts the even-position
			// key, and the next byte starts the odd-position key the same way. With combined
			// 0x1234 and table value 0x40, the even key is 52 - 64 + 256 = 244 and the odd key is
			// 18 - 64 + 256 = 210.
			int combined = mixer ^ key;
			int evenKey = (combined & 0xff) - xorKeys;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((combined & 0xffff) >>> 8) - xorKeys;
			if (oddKey < 0) {
				oddKey += 256;
			}

			// Even and odd positions keep separate rolling keys. After each char is XORed, its key
			// is rotated right by 3 within 8 bits and mixed with the decoded char, so each output
			// depends on all earlier chars of the same parity.
			for (int i = 0; i < cs.length; i++) {
				if (i % 2 == 0) {
					cs[i] = (char) (cs[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cs[i]) & 0xff;
				} else {
					cs[i] = (char) (cs[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cs[i]) & 0xff;
				}
			}
			// Interned, then cached in the slot for all later calls.
			decodedStrings[slot] = new String(cs).intern();
		}
		return decodedStrings[slot];
	}

	// Builds the message for a null argument (0, 3) or a null result (1, 2, 4, 5) and throws it.
	private static void formatAndThrow(int n) {
		try {
			long t1 = 111543801934643L;
			// checkFlag decides both the array size and which entries are filled. With a nonzero
			// flag the array has 2 entries for result codes and 3 for argument codes; with 0 its
			// size is n itself.
			int flag = ClientHost.checkFlag();

			String fs;
			switch (n) {
			case 1:
			case 2:
			case 4:
			case 5:
				// Result codes and argument codes each get their own template string.
				fs = decrypt(-793759920 - -26770, 793759920 - (char) -23668, (int) t1);
				break;
			default:
				fs = decrypt(-793759920 - -26771, -793759920 - -22279, (int) t1);
				break;
			}
			int argsSize = n;
			if (flag != 0) {
				switch (n) {
				case 1:
				case 2:
				case 4:
				case 5:
					argsSize = 2;
					break;
				default:
					argsSize = 3;
					break;
				}
			}
			Object[] f = new Object[argsSize];

			if (flag != 0) {
				switch (n) {
				case 1:
				case 2:
				case 4:
				case 5:
					f[0] = decrypt(-793759920 - -26772, 793759920 - 31892, (int) t1);
					break;
				case 3:
					f[0] = decrypt(-793759920 - -26775, -793759920 - -(char) -29672, (int) t1);
					break;
				default:
					f[0] = decrypt(-793759920 - -26773, -793759920 - -(char) -30785, (int) t1);
					break;
				}
			}

			// This switch relies on fall-through. With flag 0 each case falls into the next, so
			// f[1] ends up holding the case 4 and 5 string whatever n is. With a nonzero flag each
			// case keeps its own string.
			switch (n) {
			default:
				f[1] = decrypt(-793759920 - -26774, -793759920 - -(char) -30853, (int) t1);
				if (flag != 0) {
					break;
				}
			case 1:
				f[1] = decrypt(-793759920 - -26777, 793759920 - (char) -26939, (int) t1);
				if (flag != 0) {
					break;
				}
			case 2:
				f[1] = decrypt(-793759920 - -26776, -793759920 - -(char) -15128, (int) t1);
				if (flag != 0) {
					break;
				}
			case 4:
			case 5:
				f[1] = decrypt(-793759920 - -26779, -793759920 - -(char) -26639, (int) t1);
				break;
			}

			// With a nonzero flag, f[2] is written only for argument codes, matching their 3-entry
			// array. With flag 0, every code writes the same string.
			switch (n) {
			case 1:
			case 2:
			case 4:
			case 5:
				if (flag == 0) {
					f[2] = decrypt(-793759920 - -26781, -793759920 - -(char) -19664, (int) t1);
				}
				break;
			case 3:
				f[2] = decrypt(-793759920 - -26781, -793759920 - -(char) -19664, (int) t1);
				break;
			default:
				f[2] = decrypt(-793759920 - -26778, 793759920 - (char) -30524, (int) t1);
				if (flag == 0) {
					f[2] = decrypt(-793759920 - -26781, -793759920 - -(char) -19664, (int) t1);
				}
				break;
			}

			// String.format fills the template from f and ignores extra entries.
			String msg = String.format(fs, f);
			RuntimeException error;
			// Codes 1, 2, 4 and 5 become IllegalStateException, and every other code becomes
			// IllegalArgumentException.
			switch (n) {
			case 1:
			case 2:
			case 4:
			case 5:
				error = new IllegalStateException(msg);
				break;
			default:
				error = new IllegalArgumentException(msg);
				break;
			}
			throw error;
		} catch (Throwable t) {
			// The exception just thrown lands in this catch and leaves unchanged through rethrow.
			throw rethrow(t);
		}
	}

	/**
	 * Identity function. Callers write throw wrap(e), so the exception is rethrown exactly as it
	 * is.
	 */
	private static Throwable wrap(Throwable t) {
		return t;
	}

	/**
	 * The cast to T is erased at run time, so the throwable is thrown unchanged whatever its type.
	 * The declared RuntimeException return type lets callers write throw rethrow(t), which
	 * satisfies the compiler's return and assignment checks.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
