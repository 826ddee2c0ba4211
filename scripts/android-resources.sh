#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build. Run by exec-maven-plugin in the
# generate-sources phase, from the project root, after maven-dependency-plugin has listed the
# resolved AAR files in target/aars-main.txt (compile/runtime) and target/aars-test.txt (test).
#   1. installs Debian's aapt and android-framework-res when they are missing;
#   2. unzips each AAR into target/aar/ and its classes.jar (and libs/*.jar) into
#      target/classes (main AARs) or target/test-classes (test-only AARs): that puts them on
#      the compile and test class paths;
#   3. runs aapt over src/main/res and every AAR's res/, with the runtime jars' assets/ and src/main/assets: target/resources.ap_ (loaded by
#      Robolectric, see src/test/resources/com/android/tools/test_config.properties), the app's
#      R.java and target/R.txt;
#   4. writes an R class for each AAR package from the AAR's R.txt with the app's final ids
#      (library code reads e.g. androidx.recyclerview.R$styleable at run time).
# Steps 3-4 are skipped when nothing they read has changed since target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 ||
   [ ! -f "$FRAMEWORK_RES" ]; then
  echo "[android-resources] installing aapt, android-framework-res and unzip" >&2
  SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO=sudo
  mkdir -p target
  { $SUDO env DEBIAN_FRONTEND=noninteractive apt-get update -q &&
    $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
  } > target/apt-get.log 2>&1 || { cat target/apt-get.log >&2; exit 1; }
fi

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# aar_dirs <list file>: unzips each listed AAR once into target/aar/<name> and prints the dirs
aar_dirs() {
  local aar dir
  [ -s "$1" ] || return 0
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    # <last groupId segment>-<artifactId>-<version>, e.g. core-core-1.6.0
    dir="target/aar/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt (v1) does not know aapt2's <id name="x"/> short form, and its framework-res
      # (API 29) has no android:lStar (API 31, in androidx.core >= 1.7's ColorStateListItem)
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      fi
      touch "$dir/.unpacked"
    fi
    echo "$dir"
  done
}

# classes_of <list file> <class output dir> <dirs...>: unzips the AARs' jars into the class
# output dir; when the AAR list changed since, that dir is emptied first (javac recompiles)
classes_of() {
  local list=$1 out=$2 dir jar; shift 2
  if ! cmp -s "$list" "$out/.aars.txt"; then
    rm -rf "$out" target/resources.ap_ && mkdir -p "$out"
    for dir in "$@"; do
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
      done
    done
    rm -f "$out/META-INF/MANIFEST.MF"
    cp "$list" "$out/.aars.txt"
  fi
}

mapfile -t main_aars < <(aar_dirs target/aars-main.txt)
mapfile -t test_aars < <(aar_dirs target/aars-test.txt)
classes_of target/aars-main.txt target/classes "${main_aars[@]}"
classes_of target/aars-test.txt target/test-classes "${test_aars[@]}"

GEN=target/generated-sources/r
inputs=(src/main/AndroidManifest.xml src/main/res target/aars-main.txt target/jars-main.txt "$0")
if [ -d src/main/assets ]; then inputs+=(src/main/assets); fi
if [ -f target/resources.ap_ ] && [ -d "$GEN" ] &&
   [ -z "$(find "${inputs[@]}" -newer target/resources.ap_ -print -quit)" ]; then
  exit 0 # up to date
fi

res_args=()
for dir in "${main_aars[@]}"; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done
# assets: those under assets/ in the runtime jars (target/jars-main.txt), then src/main/assets
rm -rf target/assets && mkdir -p target/assets
{ tr ':' '\n' < target/jars-main.txt; echo; } | while read -r jar; do
  if [ -n "$jar" ]; then unzip -q -o "$jar" 'assets/*' -d target 2>/dev/null || true; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. target/assets; fi
asset_args=(-A target/assets)

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" --output-text-symbols target \
  -F target/resources.ap_.tmp
mv target/resources.ap_.tmp target/resources.ap_

# R.txt files of the AARs, by package (an AAR with an empty R.txt has no resources and its
# classes use no R; AARs may share a package)
APP_PACKAGE=$(manifest_package src/main/AndroidManifest.xml)
declare -A symbols=()
for dir in "${main_aars[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  symbols[$pkg]+=" $dir/R.txt"
done
for pkg in "${!symbols[@]}"; do
  out="$GEN/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086 # the list is split on purpose (paths under target/aar)
  cat ${symbols[$pkg]} | awk -v pkg="$pkg" '
    NR == FNR { sym[$2 " " $3] = $0; next }
    ($2 " " $3) in sym { print sym[$2 " " $3]; next }
    # S_android_lStar (removed above): index of S_lStar, the app attribute of the same meaning
    $2 == "styleable" && (k = $3) && sub(/_android_/, "_", k) && (("styleable " k) in sym) {
      split(sym["styleable " k], f, " "); print "int styleable " $3 " " f[4]; next }
    { missing++ }
    END { if (missing) print "[android-resources] " pkg ".R: " missing " symbols of its R.txt have no id" > "/dev/stderr" }
  ' target/R.txt - | sort -u -k2,2 -k3,3 | awk -v pkg="$pkg" '
    BEGIN { print "package " pkg ";\n\npublic final class R {" }
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    $1 == "int" { print "    public static final int " $3 " = " $4 ";" }
    $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
    END { if (type != "") print "  }"; print "}" }
  ' > "$out"
done
