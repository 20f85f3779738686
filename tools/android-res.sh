#!/usr/bin/env bash
# Android resource step of the Maven-only build (exec-maven-plugin, phase initialize).
#   android-res.sh <basedir> <app package> <extra app packages, colon-separated, may be empty>
# Reads target/aars-{main,test}.txt (dependency:build-classpath: AAR paths in Maven order, ':'-separated);
#  1. unzips every AAR into target/aars/<name>/, patches its res/ for aapt v1,
#  2. unzips its classes.jar + libs/*.jar into target/aar-classes (test-scope AARs: target/test-classes)
#     and re-creates target/classes as a hard-linked copy of target/aar-classes (no stale project classes),
#  3. aapt v1: src/main/res (first: it wins) + every AAR res/ -> target/app-resources.apk + R.txt,
#  4. R.java from that R.txt: app package + extra packages (all symbols), each AAR package (its own R.txt symbols),
#  5. target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; APP_PKG=$2; EXTRA_APP_PKGS=${3:-}
T="$BASE/target"; AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"; APP_RES="$BASE/src/main/res"
APK="$T/app-resources.apk"; RDIR="$T/generated-sources/r"; STAGED="$T/res-staged"
mkdir -p "$T/aars" "$T/aar-classes/META-INF" "$T/test-classes/META-INF" "$T/test-classes/com/android/tools" "$RDIR"

# aapt v1 rejects a forward reference "@id/x" to an id declared later as "@+id/x": use "@+id/" everywhere
forward_ids() { find "$1" -name '*.xml' ! -path '*/values*' -print0 | { xargs -0 -r grep -lZ '"@id/' || true; } | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }

# unpack <list file> <classes dir>: prints the unpack dirs in list order
unpack() {
  local list=$1 dest=$2 f d j all=
  [ -s "$list" ] || return 0
  [ -f "$dest/META-INF/aar-classes.stamp" ] || all=1      # classes dir was wiped: extract everything again
  tr ':' '\n' < "$list" | while read -r f || [ -n "$f" ]; do
    [ -n "$f" ] || continue
    d="$T/aars/$(basename "$(dirname "$(dirname "$(dirname "$f")")")")_$(basename "$f" .aar)"  # <group tail>_<a>-<v>
    if [ -n "$all" ] || [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi; done
      rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF" "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
      # AAR values were merged for aapt2. For aapt v1: <id name="x"/> -> <item type="id" name="x"/>, and no
      # format= on re-declared android: attrs (else 'Attribute "android:alpha" has already been defined')
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
          -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
        forward_ids "$d/res"
      fi
      touch "$d/.unpacked"
    fi
    echo "$d"
  done
  touch "$dest/META-INF/aar-classes.stamp"
}
MAIN_DIRS=$(unpack "$T/aars-main.txt" "$T/aar-classes")
unpack "$T/aars-test.txt" "$T/test-classes" > /dev/null
# kapt must see the AAR classes, so it runs with target/classes on its classpath (pom: kapt <output>); classes
# left there by the previous build would make Hilt skip its component ("root already processed"): start afresh
rm -rf "$T/classes" "$T/kotlin-classes" "$T/kotlin-test-classes"
cp -al "$T/aar-classes" "$T/classes" 2>/dev/null || { rm -rf "$T/classes"; cp -a "$T/aar-classes" "$T/classes"; }

# Everything aapt depends on; staging + aapt + R re-run only when it changes.
SIG=$( { cat "$T/aars-main.txt"; echo "$APP_PKG $EXTRA_APP_PKGS"; md5sum "$MANIFEST" "$0";
         find "$APP_RES" -type f -printf '%P %s %T@\n' | sort; } | md5sum | cut -d' ' -f1)
[ "$SIG" = "$(cat "$T/android-res.sig" 2>/dev/null)" ] && [ -f "$APK" ] && [ -d "$RDIR" ] && CHANGED= || CHANGED=1

# -S order: app first, then AARs in Maven order; map each AAR manifest package to its R.txt
RES_ARGS=(-S "$STAGED")
declare -A LIB_RTXT=()
for d in $MAIN_DIRS; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIB_RTXT[$p]="${LIB_RTXT[$p]:-} $d/R.txt"
  fi
done

# gen_r <package> <app R.txt> [library R.txt...]: R.java with the app's ids (only the library's symbols if given)
gen_r() {
  local pkg=$1 app=$2; shift 2
  local out="$RDIR/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  { [ $# -gt 0 ] && cat "$@"; echo "=== END OF FILTER ==="; cat "$app"; } | awk -v pkg="$pkg" -v filter=$# '
    /^=== END OF FILTER ===$/ { app = 1; next }
    !app { want[$2 " " $3] = 1; next }
    filter > 0 && !(($2 " " $3) in want) { next }
    { if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); line = "public static final int[] " $3 " = " v ";" }
      else line = "public static final int " $3 " = " $4 ";"
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    " line "\n" }
    END { print "/* generated by tools/android-res.sh from the aapt R.txt */\npackage " pkg ";\npublic final class R {"
      for (i = 1; i <= nt; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
      print "}" }' > "$out"
}

if [ -n "$CHANGED" ]; then
  # aapt v1 knows no "navigation" resource type: stage the app res with navigation*/ moved to xml*/ and
  # @navigation/ rewritten to @xml/; R.navigation.<name> is then added as an alias of R.xml.<name>
  rm -rf "$STAGED"; cp -r "$APP_RES" "$STAGED"
  for nd in "$STAGED"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$STAGED/xml${nd#"$STAGED"/navigation}"; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
  done
  { grep -rlZ '@navigation/' "$STAGED" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
  forward_ids "$STAGED"

  rm -rf "$RDIR" "$T/aapt-out"; mkdir -p "$RDIR" "$T/aapt-out/java"
  "$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK_RES" \
    -J "$T/aapt-out/java" --output-text-symbols "$T/aapt-out" -F "$APK.tmp"
  RTXT="$T/aapt-out/R.txt"
  for n in $(find "$APP_RES" -path '*/navigation*/*.xml' -exec basename {} .xml \; | sort -u); do
    awk -v n="$n" '$1 == "int" && $2 == "xml" && $3 == n { print "int navigation " n " " $4 }' "$RTXT" >> "$RTXT"
  done
  gen_r "$APP_PKG" "$RTXT"
  for p in ${EXTRA_APP_PKGS//:/ }; do gen_r "$p" "$RTXT"; done
  for p in "${!LIB_RTXT[@]}"; do [ "$p" = "$APP_PKG" ] || gen_r "$p" "$RTXT" ${LIB_RTXT[$p]}; done
  mv "$APK.tmp" "$APK"; echo "$SIG" > "$T/android-res.sig"
fi

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$MANIFEST" "$APK" "$APP_PKG" \
  > "$T/test-classes/com/android/tools/test_config.properties"
